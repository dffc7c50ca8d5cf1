// Minecraft stand-in.
package net.minecraft.world.level.block;

public record Block(net.minecraft.world.item.Item asItem) {}
