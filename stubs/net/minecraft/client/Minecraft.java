// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    static Minecraft INSTANCE = new Minecraft();
    public net.minecraft.world.entity.player.Player player;
    public Screen screen;
    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Unlike Minecraft, which closes the current screen on null, a null screen throws here.
     */
    public void setScreen(Screen screen) { this.screen = screen; screen.init(this); }
}
