// Minecraft stand-in.
package net.minecraft.network.chat;

public record Style() {
    public static final Style EMPTY = new Style();
    /**
     * Ignores the color, unlike Minecraft, which returns a style with it set.
     */
    public Style withColor(net.minecraft.ChatFormatting color) { return this; }
}
