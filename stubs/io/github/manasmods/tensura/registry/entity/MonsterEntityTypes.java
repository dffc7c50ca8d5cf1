// Tensura stand-in.
package io.github.manasmods.tensura.registry.entity;

import com.google.common.base.*;
import net.minecraft.world.entity.EntityType;

public interface MonsterEntityTypes {
    Supplier<EntityType<?>> SLIME = type("slime"), METAL_SLIME = type("metal_slime"), SUPERMASSIVE_SLIME = type("supermassive_slime"),
            EVIL_CENTIPEDE = type("evil_centipede"), BLACK_SPIDER = type("black_spider"), ORC_LORD = type("orc_lord"),
            ORC_DISASTER = type("orc_disaster");
    static Supplier<EntityType<?>> type(String name) { return Suppliers.ofInstance(new EntityType<>(name)); }
}
