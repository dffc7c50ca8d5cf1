// ManasCore stand-in.
package io.github.manasmods.manascore.config;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;

public interface ConfigRegistry {
    Map<Class<?>, Object> CONFIGS = new HashMap<>();
    static void registerConfig(Object config) {
        Path file = Path.of("config", config.getClass().getSimpleName() + ".json");
        Gson gson = new Gson();
        try {
            if (Files.exists(file)) config = gson.fromJson(Files.readString(file), config.getClass());
            else Files.writeString(Files.createDirectories(file.getParent()).resolve(file.getFileName()), gson.toJson(config));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        CONFIGS.put(config.getClass(), config);
    }
    static <T> T getConfig(Class<T> type) { return type.cast(CONFIGS.get(type)); }
}
