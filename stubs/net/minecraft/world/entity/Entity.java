// Minecraft stand-in.
package net.minecraft.world.entity;

import io.github.manasmods.manascore.storage.api.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity implements StorageHolder {
    static int lastId;
    int id = ++lastId;
    UUID uuid = UUID.randomUUID();
    EntityType<?> type;
    Level level;
    Map<StorageKey<?>, Storage> storages = new HashMap<>();
    double x, y, z;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Adds itself to the level, which Minecraft's constructor does not do.
        level.entities.add(this);
    }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public Component getName() { return Component.literal(type.name()); }
    public double distanceTo(Entity other) { return Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public <T extends Storage> T manasCore$getStorage(StorageKey<T> key) {
        return key == null || !key.filter().test(this) ? null : (T) storages.computeIfAbsent(key, k -> key.factory().apply(this));
    }
}
