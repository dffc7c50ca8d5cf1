// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.tags.TagKey;

public record EntityType<T>(String name, TagKey<?>... tags) {
    public boolean is(TagKey<EntityType<?>> tag) { return java.util.List.of(tags).contains(tag); }
}
