// Minecraft stand-in.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.util.*;

public record Component(String key, Object[] args) {
    public static Component literal(String text) { return new Component(text, null); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    /**
     * Ignores the style, whereas Minecraft's MutableComponent stores it.
     */
    public Component setStyle(Style style) { return this; }
    public String toString() { return getString(); }
    static Map<String, JsonObject> LANGS = new HashMap<>();
    public String getString() {
        if (args == null) return key;
        var text = LANGS.computeIfAbsent(key.split("\\.")[0], namespace -> {
            var lang = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
            return lang == null ? new JsonObject() : JsonParser.parseReader(new java.io.InputStreamReader(lang)).getAsJsonObject();
        }).get(key);
        return String.format(text == null ? key : text.getAsString(), args);
    }
}
