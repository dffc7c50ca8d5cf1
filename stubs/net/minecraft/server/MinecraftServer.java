// Minecraft stand-in.
package net.minecraft.server;

import java.util.List;

public class MinecraftServer {
    List<?> entities;
    int tickCount;
    public MinecraftServer(List<?> entities) { this.entities = entities; }
    public int getTickCount() { return tickCount; }
    /**
     * Unlike Minecraft, takes no argument and ticks only living entities.
     */
    public void tickServer() {
        tickCount++;
        for (Object entity : List.copyOf(entities)) if (entity instanceof net.minecraft.world.entity.LivingEntity living) living.tick();
    }
}
