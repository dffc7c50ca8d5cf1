// Architectury stand-in.
package dev.architectury.networking;

import static io.github.manasmods.manascore.network.api.util.NetworkUtils.RECEIVERS;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public interface NetworkManager {
    interface PacketContext { net.minecraft.world.entity.player.Player getPlayer(); }
    /**
     * Both run receivers at once, unlike Architectury, which sends packets.
     */
    static void sendToPlayer(net.minecraft.server.level.ServerPlayer player, CustomPacketPayload payload) { RECEIVERS.get(payload.type()).accept(payload, player); }
    static void sendToServer(CustomPacketPayload payload) { RECEIVERS.get(payload.type()).accept(payload, net.minecraft.client.Minecraft.getInstance().player); }
}
