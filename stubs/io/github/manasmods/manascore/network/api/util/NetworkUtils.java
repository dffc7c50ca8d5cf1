// ManasCore stand-in.
package io.github.manasmods.manascore.network.api.util;

import dev.architectury.networking.NetworkManager.PacketContext;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type;

public interface NetworkUtils {
    Map<Type<?>, BiConsumer<Object, net.minecraft.world.entity.player.Player>> RECEIVERS = new HashMap<>();
    static <T> void registerS2CPayload(Type<?> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, PacketContext> handler) {
        RECEIVERS.put(type, (payload, player) -> {
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            codec.encoder().accept(buffer, (T) payload);
            handler.accept(codec.decoder().apply(buffer), () -> player);
        });
    }
    static <T> void registerC2SPayload(Type<?> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, PacketContext> handler) {
        registerS2CPayload(type, codec, handler);
    }
}
