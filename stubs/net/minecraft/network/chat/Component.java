// Minecraft stand-in.
package net.minecraft.network.chat;

public record Component(String key, Object[] args) {
    public static Component literal(String text) { return new Component(text, null); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public Component setStyle(Style style) { return this; }
    public String toString() { return getString(); }
    public String getString() {
        var lang = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[0] + "/lang/en_us.json");
        var text = lang == null ? null : com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(lang)).getAsJsonObject().get(key);
        return args == null ? key : String.format(text == null ? key : text.getAsString(), args);
    }
}
