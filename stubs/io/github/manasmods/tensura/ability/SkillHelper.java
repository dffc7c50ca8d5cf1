// Tensura stand-in.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.*;

public interface SkillHelper {
    static boolean learnSkill(net.minecraft.world.entity.LivingEntity entity, ManasSkillInstance instance) { return SkillAPI.getSkillsFrom(entity).learnSkill(instance); }
}
