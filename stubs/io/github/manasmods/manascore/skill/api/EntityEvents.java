// ManasCore stand-in.
package io.github.manasmods.manascore.skill.api;

import dev.architectury.event.Event;

public interface EntityEvents {
    Event<LivingTick> LIVING_POST_TICK = new Event<>(LivingTick.class);
    interface LivingTick { void tick(net.minecraft.world.entity.LivingEntity entity); }
}
