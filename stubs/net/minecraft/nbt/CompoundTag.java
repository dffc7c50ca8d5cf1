// Minecraft stand-in.
package net.minecraft.nbt;

/**
 * Extends HashMap, unlike Minecraft's CompoundTag.
 */
public class CompoundTag extends java.util.HashMap<String, Number> {
    public void putInt(String key, int value) { put(key, value); }
    public void putFloat(String key, float value) { put(key, value); }
    public int getInt(String key) { return getOrDefault(key, 0).intValue(); }
    public float getFloat(String key) { return getOrDefault(key, 0).floatValue(); }
}
