/*
 * Holds only an entity id; handle looks that id up in the receiving player's level and opens a
 * SubordinateSkillScreen for it, replacing any screen already open.
 */
package com.quateto.tensura_better_subs.network.s2c;

import com.quateto.tensura_better_subs.BetterSubs;
import com.quateto.tensura_better_subs.client.SubordinateSkillScreen;

import dev.architectury.networking.NetworkManager;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.LivingEntity;

// Opens, on a player's client, the skill menu of the subordinate with this entity id.
public record OpenHumanoidSkillMenuPayload(int entityId) implements CustomPacketPayload {
    public static final Type<OpenHumanoidSkillMenuPayload> TYPE = new Type<>(BetterSubs.rl("open_humanoid_skill_menu"));
    public static final StreamCodec<FriendlyByteBuf, OpenHumanoidSkillMenuPayload> STREAM_CODEC = StreamCodec.of(
            (buf, payload) -> buf.writeInt(payload.entityId),
            buf -> new OpenHumanoidSkillMenuPayload(buf.readInt()));

    @Override
    public Type<OpenHumanoidSkillMenuPayload> type() {
        return TYPE;
    }

    public void handle(NetworkManager.PacketContext context) {
        // The entity has to be known to the client's level when the packet arrives; an unknown or
        // non-living id opens nothing.
        if (context.getPlayer().level().getEntity(this.entityId) instanceof LivingEntity entity) {
            Minecraft.getInstance().setScreen(new SubordinateSkillScreen(entity));
        }
    }
}
