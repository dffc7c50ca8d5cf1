/*
 * Carries an entity id and a skill registry name from client to server, where handle runs with the
 * sending player and flips the toggle of the matching learned skill. If the id names no living
 * entity in the sender's level, or names one that SubordinateHelper.isSubordinate does not accept
 * for the sender, nothing changes.
 */
package com.quateto.tensura_better_subs.network.c2s;

import com.quateto.tensura_better_subs.BetterSubs;

import dev.architectury.networking.NetworkManager;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.util.SubordinateHelper;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

// From the skill menu: turns a subordinate's skill, named by id, on or off.
public record ToggleSubordinateSkillPayload(int entityId, String skill) implements CustomPacketPayload {
    public static final Type<ToggleSubordinateSkillPayload> TYPE = new Type<>(BetterSubs.rl("toggle_subordinate_skill"));
    /**
     * The decoder reads the int and then the string, the order in which the encoder writes them,
     * so the two sides must stay in step.
     */
    public static final StreamCodec<FriendlyByteBuf, ToggleSubordinateSkillPayload> STREAM_CODEC = StreamCodec.of(
            (buf, payload) -> {
                buf.writeInt(payload.entityId);
                buf.writeUtf(payload.skill);
            },
            buf -> new ToggleSubordinateSkillPayload(buf.readInt(), buf.readUtf()));

    @Override
    public Type<ToggleSubordinateSkillPayload> type() {
        return TYPE;
    }

    public void handle(NetworkManager.PacketContext context) {
        // Only the subordinate's owner may toggle its skills.
        Player player = context.getPlayer();
        if (player.level().getEntity(this.entityId) instanceof LivingEntity entity && SubordinateHelper.isSubordinate(player, entity)) {
            for (ManasSkillInstance instance : SkillAPI.getSkillsFrom(entity).getLearnedSkills()) {
                // The match is on the full namespace:path text; every matching instance flips, and
                // a name that matches none changes nothing.
                if (instance.getSkill().getRegistryName().toString().equals(this.skill)) instance.setToggled(!instance.isToggled());
            }
        }
    }
}
