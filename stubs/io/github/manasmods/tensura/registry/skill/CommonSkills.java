// Tensura stand-in.
package io.github.manasmods.tensura.registry.skill;

import com.google.common.base.*;
import io.github.manasmods.tensura.ability.TensuraSkill;

public interface CommonSkills {
    Supplier<TensuraSkill> POISON = skill("poison", 1000), STRENGTH = skill("strength", 1500), SELF_REGENERATION = skill("self_regeneration", 2000),
            PARALYSIS = skill("paralysis", 1000), CORROSION = skill("corrosion", 3000), WATER_CURRENT_CONTROL = skill("water_current_control", 2500);
    static Supplier<TensuraSkill> skill(String name, double cost) { return Suppliers.ofInstance(new TensuraSkill(name, cost)); }
}
