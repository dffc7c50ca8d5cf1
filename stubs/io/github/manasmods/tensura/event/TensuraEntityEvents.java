// Tensura stand-in.
package io.github.manasmods.tensura.event;

import dev.architectury.event.*;

public interface TensuraEntityEvents {
    Event<AttributeBaseChange> ATTRIBUTE_BASE_CHANGE_EVENT = new Event<>(AttributeBaseChange.class);
    interface AttributeBaseChange { EventResult change(net.minecraft.world.entity.LivingEntity entity, net.minecraft.world.entity.ai.attributes.AttributeInstance instance, double oldValue, double newValue); }
}
