// Tensura stand-in.
package io.github.manasmods.tensura.data;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public interface TensuraEntityTags {
    TagKey<EntityType<?>> CLONES = new TagKey<>("tensura:clones");
}
