// Architectury stand-in.
package dev.architectury.event.events.common;

import dev.architectury.event.*;

public interface InteractionEvent {
    Event<InteractEntity> INTERACT_ENTITY = new Event<>(InteractEntity.class);
    interface InteractEntity { EventResult interact(net.minecraft.world.entity.player.Player player, net.minecraft.world.entity.Entity entity, net.minecraft.world.InteractionHand hand); }
}
