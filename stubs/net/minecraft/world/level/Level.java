// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    MinecraftServer server = new MinecraftServer(entities);
    /**
     * Always false here, whereas Minecraft's depends on the level's side.
     */
    public boolean isClientSide() { return false; }
    public MinecraftServer getServer() { return server; }
    public Entity getEntity(int id) { return entities.stream().filter(e -> e.getId() == id).findAny().orElse(null); }
    public Entity getEntity(UUID id) { return entities.stream().filter(e -> e.getUUID().equals(id)).findAny().orElse(null); }
}
