// ManasCore stand-in.
package io.github.manasmods.manascore.skill.api;

import java.util.*;

public class Skills {
    Map<ManasSkill, ManasSkillInstance> skills = new LinkedHashMap<>();
    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) { return Optional.ofNullable(skills.get(skill)); }
    public Collection<ManasSkillInstance> getLearnedSkills() { return skills.values(); }
    public boolean learnSkill(ManasSkillInstance instance) {
        if (getSkill(instance.getSkill()).filter(held -> held.getMastery() >= instance.getMastery()).isPresent()) return false;
        skills.put(instance.getSkill(), instance);
        return true;
    }
}
