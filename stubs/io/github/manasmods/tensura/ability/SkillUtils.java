// Tensura stand-in.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.*;

public interface SkillUtils {
    static boolean isSkillMastered(net.minecraft.world.entity.LivingEntity entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).filter(instance -> instance.isMastered(entity)).isPresent();
    }
}
