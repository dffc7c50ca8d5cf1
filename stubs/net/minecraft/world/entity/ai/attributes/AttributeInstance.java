// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class AttributeInstance {
    Holder<Attribute> attribute;
    LivingEntity entity;
    double baseValue;
    public AttributeInstance(Holder<Attribute> attribute, LivingEntity entity) { this.attribute = attribute; this.entity = entity; }
    public Holder<Attribute> getAttribute() { return attribute; }
    /**
     * Ignores modifiers and returns the base value, unlike Minecraft.
     */
    public double getValue() { return baseValue; }
    public void setBaseValue(double value) {
        io.github.manasmods.tensura.event.TensuraEntityEvents.ATTRIBUTE_BASE_CHANGE_EVENT.invoker().change(entity, this, baseValue, value);
        baseValue = value;
    }
}
