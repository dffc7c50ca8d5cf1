// Tensura stand-in.
package io.github.manasmods.tensura.util;

import net.minecraft.world.entity.LivingEntity;

public interface ObjectSelectionHelper {
    static LivingEntity getTargetingEntity(LivingEntity entity, double range, boolean first, boolean second) {
        return (LivingEntity) entity.level().entities.stream()
                .filter(other -> other != entity && other instanceof LivingEntity && other.distanceTo(entity) <= range)
                .min(java.util.Comparator.comparingDouble(other -> other.distanceTo(entity))).orElse(null);
    }
}
