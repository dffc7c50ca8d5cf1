// Minecraft stand-in.
package net.minecraft.world.entity;

import dev.architectury.event.events.common.EntityEvent;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;

public class LivingEntity extends Entity {
    Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    public LivingEntity(EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a, this)); }
    /**
     * Only fires the hurt event, so no health is lost, unlike Minecraft.
     */
    public void hurt(DamageSource source, float amount) { EntityEvent.LIVING_HURT.invoker().hurt(this, source, amount); }
    public void die(DamageSource source) { EntityEvent.LIVING_DEATH.invoker().die(this, source); level().entities.remove(this); }
    public void tick() { io.github.manasmods.manascore.skill.api.EntityEvents.LIVING_POST_TICK.invoker().tick(this); }
}
