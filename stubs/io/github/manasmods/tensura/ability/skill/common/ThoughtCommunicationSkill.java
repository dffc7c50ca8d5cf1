// Stand-in for Tensura, with the @At("HEAD") handlers of the mixins that META-INF/neoforge.mods.toml lists woven in.
package io.github.manasmods.tensura.ability.skill.common;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import java.io.*;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import org.spongepowered.asm.mixin.injection.Inject;

public class ThoughtCommunicationSkill extends io.github.manasmods.tensura.ability.TensuraSkill {
    static List<java.lang.reflect.Method> HEAD_HANDLERS = new ArrayList<>();
    static {
        try {
            // Only @At("HEAD") @Inject handlers are collected; Mixin applies every injection
            // point.
            var config = java.util.regex.Pattern.compile("config *= *\"(.+)\"").matcher(new String(resource("META-INF/neoforge.mods.toml").readAllBytes()));
            while (config.find()) {
                var json = com.google.gson.JsonParser.parseReader(new InputStreamReader(resource(config.group(1)))).getAsJsonObject();
                for (var mixin : json.getAsJsonArray("mixins")) {
                    for (var handler : Class.forName(json.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                        if (handler.isAnnotationPresent(Inject.class) && handler.getAnnotation(Inject.class).at()[0].value().equals("HEAD")) HEAD_HANDLERS.add(handler);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    public ThoughtCommunicationSkill() { super("thought_communication", 0); }
    static InputStream resource(String path) { return ThoughtCommunicationSkill.class.getResourceAsStream("/" + path); }
    static Object weave(Object original, String method, Object... args) {
        var callback = new org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<>(method, true);
        var handlerArgs = Arrays.copyOf(args, args.length + 1);
        handlerArgs[args.length] = callback;
        for (var handler : HEAD_HANDLERS) {
            if (callback.isCancelled() || !handler.getAnnotation(Inject.class).method()[0].startsWith(method + "(")) continue;
            try {
                handler.setAccessible(true);
                // The handler runs on a new mixin-class instance, whereas Mixin runs it as the
                // target object.
                handler.invoke(handler.getDeclaringClass().getConstructor().newInstance(), handlerArgs);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return callback.isCancelled() ? callback.getReturnValue() : original;
    }
    public int getModes(ManasSkillInstance instance) { return (int) weave(2, "getModes", instance); }
    public int nextMode(LivingEntity entity, ManasSkillInstance instance, int mode, boolean reverse) { return (int) weave(1 - mode, "nextMode", entity, instance, mode, reverse); }
    public String getModeId(ManasSkillInstance instance, int mode) { return (String) weave("default", "getModeId", instance, mode); }
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        var own = net.minecraft.network.chat.Component.literal(getModeId(instance, mode));
        if (weave(own, "onPressed", instance, entity, keyNumber, mode) == own && entity instanceof net.minecraft.world.entity.player.Player player) player.displayClientMessage(own, true);
    }
}
