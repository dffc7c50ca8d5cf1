/*
 * Client screen, titled with the entity's name, whose buttons are built in init from the skills
 * the entity has learned at that moment. A press sends the entity id and the skill's registry name
 * in a ToggleSubordinateSkillPayload, then relabels the button from the same skill instance.
 */
package com.quateto.tensura_better_subs.client;

import com.quateto.tensura_better_subs.network.c2s.ToggleSubordinateSkillPayload;

import dev.architectury.networking.NetworkManager;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

// A subordinate's skills, one button each; a press asks the server to turn that skill on or off.
public class SubordinateSkillScreen extends Screen {
    private final LivingEntity entity;

    public SubordinateSkillScreen(LivingEntity entity) {
        super(entity.getName());
        this.entity = entity;
    }

    @Override
    protected void init() {
        for (ManasSkillInstance instance : SkillAPI.getSkillsFrom(this.entity).getLearnedSkills()) {
            addRenderableWidget(Button.builder(label(instance), button -> {
                NetworkManager.sendToServer(new ToggleSubordinateSkillPayload(this.entity.getId(), instance.getSkill().getRegistryName().toString()));
                // The label is read again from the instance after the send, so it shows whatever
                // toggle state this client's instance holds at that moment.
                button.setMessage(label(instance));
            }).build());
        }
    }

    /**
     * The key ends in skill_on or skill_off by toggle state, with the display name as the
     * translation argument.
     */
    private static Component label(ManasSkillInstance instance) {
        return Component.translatable("tensura_better_subs.menu.skill_" + (instance.isToggled() ? "on" : "off"), instance.getDisplayName());
    }
}
