/*
 * Hooks for item use, kills, damage taken, EP changes and ticks, plus skill grants; every method
 * except markUpdateExistence takes the living entity it acts for.
 */
package com.quateto.tensura_better_subs.entity;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

// A subordinate's skill storage, as BetterSubs calls it.
public interface IExpandedSkillAcquisition {
    boolean usedSkillItem(Item item, LivingEntity entity);
    void attemptTallyKill(Entity killedEntity, LivingEntity entity);
    void attemptTallyDamage(LivingEntity entity, float amount);
    void entityEPUpdate(LivingEntity entity);
    boolean grantSkill(LivingEntity entity, ManasSkill skill);
    boolean grantSkill(LivingEntity entity, ManasSkill skill, boolean maxMastery);
    void markUpdateExistence();
    void tickStorage(LivingEntity entity);
}
