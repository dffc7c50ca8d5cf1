// Tensura stand-in.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.*;

public class TensuraSkill extends ManasSkill {
    double acquiringMagiculeCost;
    public TensuraSkill(String name, double acquiringMagiculeCost) {
        super(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("tensura", name));
        this.acquiringMagiculeCost = acquiringMagiculeCost;
    }
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) { return acquiringMagiculeCost; }
}
