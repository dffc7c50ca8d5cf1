// ManasCore stand-in.
package io.github.manasmods.manascore.storage.api;

import java.util.function.*;

public record StorageKey<T extends Storage>(Predicate<net.minecraft.world.entity.Entity> filter, Function<StorageHolder, T> factory) {}
