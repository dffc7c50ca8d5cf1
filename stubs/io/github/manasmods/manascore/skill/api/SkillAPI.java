// ManasCore stand-in.
package io.github.manasmods.manascore.skill.api;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;

public interface SkillAPI {
    Map<LivingEntity, Skills> SKILLS = new WeakHashMap<>();
    static Skills getSkillsFrom(LivingEntity entity) { return SKILLS.computeIfAbsent(entity, e -> new Skills()); }
}
