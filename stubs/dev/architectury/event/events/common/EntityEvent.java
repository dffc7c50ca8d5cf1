// Architectury stand-in.
package dev.architectury.event.events.common;

import dev.architectury.event.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public interface EntityEvent {
    Event<LivingDeath> LIVING_DEATH = new Event<>(LivingDeath.class);
    Event<LivingHurt> LIVING_HURT = new Event<>(LivingHurt.class);
    interface LivingDeath { EventResult die(LivingEntity entity, DamageSource source); }
    interface LivingHurt { EventResult hurt(LivingEntity entity, DamageSource source, float amount); }
}
