// Tensura stand-in.
package io.github.manasmods.tensura.util;

import net.minecraft.world.entity.*;

public interface SubordinateHelper {
    static java.util.UUID getSubordinateOwnerUUID(LivingEntity entity) { return entity instanceof OwnableEntity ownable ? ownable.getOwnerUUID() : null; }
    static LivingEntity getSubordinateOwner(LivingEntity entity) { return (LivingEntity) entity.level().getEntity(getSubordinateOwnerUUID(entity)); }
    static boolean isSubordinate(LivingEntity owner, LivingEntity entity) { return owner.getUUID().equals(getSubordinateOwnerUUID(entity)); }
}
