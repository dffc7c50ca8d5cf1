// ManasCore stand-in.
package io.github.manasmods.manascore.storage.api;

import dev.architectury.event.Event;
import java.util.function.*;

public interface StorageEvents {
    Event<RegisterStorage> REGISTER_ENTITY_STORAGE = new Event<>(RegisterStorage.class);
    interface RegisterStorage { void register(Registry registry); }
    class Registry {
        public <T extends Storage> StorageKey<T> register(net.minecraft.resources.ResourceLocation id, Class<T> type, Predicate<net.minecraft.world.entity.Entity> filter,
                Function<StorageHolder, T> factory) {
            return new StorageKey<>(filter, factory);
        }
    }
}
