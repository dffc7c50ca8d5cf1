// Tensura stand-in.
package io.github.manasmods.tensura.registry.attribute;

import net.minecraft.core.Holder;

public interface TensuraAttributes {
    Holder<net.minecraft.world.entity.ai.attributes.Attribute> MAX_MAGICULE = new Holder<>() {}, MAX_AURA = new Holder<>() {};
}
