// ManasCore stand-in.
package io.github.manasmods.manascore.skill.api;

import net.minecraft.resources.ResourceLocation;

public class ManasSkill {
    ResourceLocation id;
    public ManasSkill(ResourceLocation id) { this.id = id; }
    public ResourceLocation getRegistryName() { return id; }
    public ManasSkillInstance createDefaultInstance() { return new ManasSkillInstance(this); }
}
