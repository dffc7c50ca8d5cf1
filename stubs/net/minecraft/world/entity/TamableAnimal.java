// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

public class TamableAnimal extends LivingEntity implements OwnableEntity {
    UUID owner;
    public TamableAnimal(EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }
    public void setOwnerUUID(UUID owner) { this.owner = owner; }
    public UUID getOwnerUUID() { return owner; }
}
