/*
 * Replaces the mode handling of the Thought Communication skill so that it has three modes:
 * movement, targeting, and a skills mode that opens a subordinate's skill menu through a
 * server-to-client payload. Each injection runs at the head of the skill's method, and most of
 * them replace its result outright. onPressed intercepts only mode 2 and leaves the other modes to
 * the skill's own handler.
 */
package com.quateto.tensura_better_subs.mixin.tensura.ability.skill.common;

import com.quateto.tensura_better_subs.network.s2c.OpenHumanoidSkillMenuPayload;

import dev.architectury.networking.NetworkManager;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.common.ThoughtCommunicationSkill;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ThoughtCommunicationSkill.class)
public class MixinThoughtCommunicationSkill {

    @Inject(method = "getModes(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;)I", at = @At("HEAD"), cancellable = true, remap = false)
    private void getModeCount(ManasSkillInstance instance, CallbackInfoReturnable<Integer> cir) {
        // The fixed count of 3 matches the ids 0 to 2 that getModeId names and nextMode cycles
        // through.
        cir.setReturnValue(3);
    }

    @Inject(method = "nextMode(Lnet/minecraft/world/entity/LivingEntity;Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;IZ)I",
            at = @At("HEAD"),
            cancellable = true,
            remap = true)
    private void nextMode(
            LivingEntity entity,
            ManasSkillInstance instance,
            int mode,
            boolean reverse,
            CallbackInfoReturnable<Integer> cir
    ) {
        // Mastered, the modes go 0 to 1 to 2 and back to 0. Unmastered, mode 0 goes to 2 and any
        // other mode goes to 0, so targeting is skipped. The reverse flag is not read.
        if (instance.isMastered(entity)) {
            cir.setReturnValue(mode < 2 ? mode + 1 : 0);
        } else {
            cir.setReturnValue(mode == 0 ? 2 : 0);
        }
    }

    @Inject(method = "getModeId(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;I)Ljava/lang/String;", at = @At("HEAD"), cancellable = true, remap = false)
    private void getModeId(ManasSkillInstance instance, int mode, CallbackInfoReturnable<String> cir) {
        // "default" remains for any mode outside 0 to 2.
        String modeId = "default";

        switch (mode) {
            case 0 -> modeId = "thought_communication.movement";
            case 1 -> modeId = "thought_communication.targeting";
            case 2 -> modeId = "thought_communication.skills";
        }
        cir.setReturnValue(modeId);
    }

    @Inject(method = "onPressed(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;Lnet/minecraft/world/entity/LivingEntity;II)V", at = @At("HEAD"), cancellable = true, remap = true)
    private void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode, CallbackInfo ci) {
        // Modes 0 and 1 return without cancelling, so the skill's original onPressed still handles
        // them.
        if (mode != 2) {
            return;
        }
        this.attemptOpenSubordinateStatusMenu(instance, entity);
        // Cancelling keeps the original handler from also acting on mode 2.
        ci.cancel();
    }

    private void attemptOpenSubordinateStatusMenu(ManasSkillInstance instance, LivingEntity entity) {
        instance.getOrCreateTag();
        LivingEntity target = ObjectSelectionHelper.getTargetingEntity(entity, 8.0D, false, false);

        // With no target within 8 blocks, a player gets an action-bar message, since the true
        // argument selects the action bar.
        if (target == null) {
            if (entity instanceof Player player) {
                player.displayClientMessage(
                        Component.translatable("tensura.targeting.not_targeted")
                                .setStyle(Style.EMPTY.withColor(ChatFormatting.AQUA)),
                        true
                );
            }
        } else if (SubordinateHelper.isSubordinate(entity, target) && entity instanceof Player player) {
            // Non-subordinate targets get no response. The payload carries only the target's
            // entity id.
            NetworkManager.sendToPlayer((ServerPlayer) player, new OpenHumanoidSkillMenuPayload(target.getId()));
        }
    }
}
