// Minecraft stand-in.
package net.minecraft.world.item;

public interface Items { Item SPIDER_EYE = new Item(); }
