// ManasCore stand-in.
package io.github.manasmods.manascore.skill.api;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public class ManasSkillInstance {
    ManasSkill skill;
    CompoundTag tag = new CompoundTag();
    int mastery;
    boolean toggled = true;
    public ManasSkillInstance(ManasSkill skill) { this.skill = skill; }
    public ManasSkill getSkill() { return skill; }
    public Component getDisplayName() { return Component.literal(skill.getRegistryName().path()); }
    public int getMastery() { return mastery; }
    public void setMastery(int mastery) { this.mastery = mastery; }
    public int getMaxMastery() { return 100; }
    public boolean isMastered(net.minecraft.world.entity.LivingEntity entity) { return mastery >= getMaxMastery(); }
    public boolean isToggled() { return toggled; }
    public void setToggled(boolean toggled) { this.toggled = toggled; }
    public CompoundTag getOrCreateTag() { return tag; }
}
