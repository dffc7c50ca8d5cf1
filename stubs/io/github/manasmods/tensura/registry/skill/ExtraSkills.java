// Tensura stand-in.
package io.github.manasmods.tensura.registry.skill;

import static io.github.manasmods.tensura.registry.skill.CommonSkills.skill;

public interface ExtraSkills {
    com.google.common.base.Supplier<io.github.manasmods.tensura.ability.TensuraSkill> MAGIC_JAMMING = skill("magic_jamming", 5000), ULTRASPEED_REGENERATION = skill("ultraspeed_regeneration", 8000),
            GRAVITY_MANIPULATION = skill("gravity_manipulation", 6000), STEEL_STRENGTH = skill("steel_strength", 4000),
            STRENGTHEN_BODY = skill("strengthen_body", 5000), HAKI = skill("haki", 10000), INFINITE_REGENERATION = skill("infinite_regeneration", 20000);
}
