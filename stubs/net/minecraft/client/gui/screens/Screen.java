// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.components.Button;

public abstract class Screen {
    List<Button> children = new ArrayList<>();
    protected Screen(net.minecraft.network.chat.Component title) {}
    /**
     * Takes no width or height, unlike Minecraft's init.
     */
    public final void init(net.minecraft.client.Minecraft minecraft) { children.clear(); init(); }
    protected abstract void init();
    protected void addRenderableWidget(Button button) { children.add(button); }
    public List<Button> children() { return children; }
}
