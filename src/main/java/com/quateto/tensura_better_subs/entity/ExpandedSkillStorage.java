/*
 * Keeps per-entity progress counters for subordinates and turns them into skill grants. The event
 * listeners feed it through usedSkillItem, attemptTallyKill, attemptTallyDamage and
 * entityEPUpdate. Each of these compares counters and max EP against thresholds in the shared
 * static config, then calls grantSkill. grantSkill builds a default skill instance, optionally at
 * full mastery, and rejects a Tensura skill whose acquiring cost exceeds the entity's current
 * magicule; otherwise it learns the skill and messages the owning player. The counters persist
 * through save and load, while the existence flag is transient and is cleared by tickStorage after
 * it re-runs the EP checks.
 */
package com.quateto.tensura_better_subs.entity;

import com.quateto.tensura_better_subs.BetterSubs;
import com.quateto.tensura_better_subs.config.ExpandedSkillConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.registry.block.TensuraBlocks;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

// Tracks subordinate progress and grants skills once their criteria are met.

public class ExpandedSkillStorage extends Storage implements IExpandedSkillAcquisition {

    /**
     * Read once when the class loads, and shared by every storage instance for all threshold
     * comparisons.
     */
    public static final ExpandedSkillConfig config = ConfigRegistry.getConfig(ExpandedSkillConfig.class);

    /**
     * Stays null until the REGISTER_ENTITY_STORAGE listener in init runs, so getKey returns null
     * before that.
     */
    private static StorageKey<ExpandedSkillStorage> key = null;

    //region score stuff //
    private int spiderEyesEaten = 0;
    /**
     * Each counter starts at zero and only ever increases. All of them except existenceUpdated are
     * written by save.
     */
    private int spiderKills = 0;
    private int slimeKills = 0;
    private int centipedeKills = 0;
    private int totalKills = 0;
    /**
     * The sum of raw hurt amounts, with no cap and no decay.
     */
    private float damageTaken = 0;
    //endregion

    // Not saved to NBT
    private boolean existenceUpdated;

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register((registry) -> {
            ResourceLocation resourceLocation = BetterSubs.rl("expanded_skill_storage");
            // Storage is attached only to OwnableEntity instances whose type is not tagged as a
            // clone, and each new entity gets a fresh, zeroed storage.
            key = registry.register(resourceLocation,
                    ExpandedSkillStorage.class,
                    entity -> {
                        // Can't have cloned entities with subs too.
                        return entity instanceof OwnableEntity && !entity.getType().is(TensuraEntityTags.CLONES);
                    },
                    target -> new ExpandedSkillStorage(target)
            );
        });
    }

    public static StorageKey<ExpandedSkillStorage> getKey() {
        return key;
    }

    protected ExpandedSkillStorage(StorageHolder holder) {
        super(holder);
    }

    @Override
    public void save(CompoundTag compoundTag) {
        // These key strings must match the ones read in load.
        compoundTag.putInt("spiderEyesEaten", this.spiderEyesEaten);
        compoundTag.putInt("spiderKills", this.spiderKills);
        compoundTag.putInt("slimeKills", this.slimeKills);
        compoundTag.putInt("centipedeKills", this.centipedeKills);
        compoundTag.putInt("totalKills", this.totalKills);
        compoundTag.putFloat("damageTaken", this.damageTaken);
    }

    @Override
    public void load(CompoundTag compoundTag) {
        // CompoundTag's getters return 0 for missing keys, so data without these entries starts
        // every counter at zero.
        this.spiderEyesEaten = compoundTag.getInt("spiderEyesEaten");
        this.spiderKills = compoundTag.getInt("spiderKills");
        this.slimeKills = compoundTag.getInt("slimeKills");
        this.centipedeKills = compoundTag.getInt("centipedeKills");
        this.totalKills = compoundTag.getInt("totalKills");
        this.damageTaken = compoundTag.getFloat("damageTaken");
    }

    // Notably, this should only be used from the event for finding eaten items
    @Override
    public boolean usedSkillItem(Item item, LivingEntity entity) {
        Skills storage = SkillAPI.getSkillsFrom(entity);

        // All three grants are stored before being combined, so each skill is attempted. Writing
        // them inline with || would stop after the first success. The core is consumed only if at
        // least one skill was learned.
        if (item == TensuraBlocks.CHARYBDIS_CORE.get().asItem()) {
            boolean s1 = grantSkill(entity, ExtraSkills.MAGIC_JAMMING.get());
            boolean s2 = grantSkill(entity, ExtraSkills.ULTRASPEED_REGENERATION.get());
            boolean s3 = grantSkill(entity, ExtraSkills.GRAVITY_MANIPULATION.get());
            return s1 || s2 || s3;
        }

        if (item == Items.SPIDER_EYE) {

            // don't eat eyes and get the tally for deciding poison attainment after poison is attained.
            Optional<ManasSkillInstance> optional = storage.getSkill(CommonSkills.POISON.get());
            // A negative mastery is treated as not yet attained. Eyes count up to the config cap:
            // with a cap of 5, the fifth eye is accepted and checks the kill count, but a sixth
            // eye returns false and is not consumed.
            if (optional.isEmpty() || optional.get().getMastery() < 0) {
                // has not attained poison yet.
                if (spiderEyesEaten < config.spiderEyesEatenForPoison) {
                    spiderEyesEaten++;
                    if (spiderEyesEaten >= config.spiderEyesEatenForPoison && spiderKills >= config.spiderKillsForPoison) {
                        grantSkill(entity, CommonSkills.POISON.get(), true);
                    }

                    return true;
                }
            }
        }

        // Any other item, and spider eyes once poison is held or the cap is reached, fall through
        // here and leave the stack untouched.
        return false;
    }

    @Override
    public void attemptTallyKill(Entity killedEntity, LivingEntity entity) {
        // attempts to tally a kill as well as to grant the appropriate skills if criteria is correct.

        ++totalKills;
        // Max EP is read once and shared by both strength checks below.
        double currentEP = EnergyHelper.getMaxEP(entity);
        if (totalKills >= config.killsForStrength && currentEP >= config.epForStrength) {
            grantSkill(entity, CommonSkills.STRENGTH.get(), true);
        }
        if (totalKills >= config.killsForSteelStrength && currentEP >= config.epForSteelStrength) {
            grantSkill(entity, ExtraSkills.STEEL_STRENGTH.get(), true);
        }

        // Types of entities killed.
        EntityType<?> killedType = killedEntity.getType();
        // All three slime types feed the same tally.
        if (killedType == MonsterEntityTypes.SLIME.get() ||
            killedType == MonsterEntityTypes.METAL_SLIME.get() ||
            killedType == MonsterEntityTypes.SUPERMASSIVE_SLIME.get()
        ) {
            slimeKills++;
            // The check repeats on every later slime kill, so a grant rejected for magicule cost
            // is retried.
            if (slimeKills >= config.slimeKillsForRegen) {
                grantSkill(entity, CommonSkills.SELF_REGENERATION.get());
            }
        }
        if (killedType == MonsterEntityTypes.EVIL_CENTIPEDE.get()) {
            centipedeKills ++;
            if (centipedeKills >= config.centipedeKillsForParalysis) {
                grantSkill(entity, CommonSkills.PARALYSIS.get(), true);
            }
        }
        if (killedType == MonsterEntityTypes.BLACK_SPIDER.get()) {
            this.spiderKills ++;
            // Poison needs the eye count too; whichever is reached last triggers the grant.
            if (this.spiderKills >= config.spiderKillsForPoison && this.spiderEyesEaten >= config.spiderEyesEatenForPoison) {
                grantSkill(entity, CommonSkills.POISON.get(), true);
            }
        }
        // Corrosion needs no counter; a single kill of either orc type attempts the grant.
        if (killedType == MonsterEntityTypes.ORC_DISASTER.get() || killedType == MonsterEntityTypes.ORC_LORD.get()) {
            grantSkill(entity, CommonSkills.CORROSION.get(), true);
        }
    }

    @Override
    public void attemptTallyDamage(LivingEntity entity, float amount) {
        this.damageTaken += amount;
        // Also rechecked from entityEPUpdate, so reaching the EP threshold after the damage
        // threshold still grants the skill.
        if (this.damageTaken >= config.damageTakenForStrengthenBody && EnergyHelper.getMaxEP(entity) >= config.epForStrengthenBody) {
            grantSkill(entity, ExtraSkills.STRENGTHEN_BODY.get());
        }
    }

    @Override
    public void entityEPUpdate(LivingEntity entity) {
        // Re-runs every EP-gated grant against current counters, so it works whether EP or the
        // counter crossed its threshold last.
        double currentEP = EnergyHelper.getMaxEP(entity);
        if (currentEP >= config.epForStrengthenBody && damageTaken >= config.damageTakenForStrengthenBody) {
            grantSkill(entity, ExtraSkills.STRENGTHEN_BODY.get());
        }
        if (currentEP >= config.epForSteelStrength && totalKills >= config.killsForSteelStrength) {
            grantSkill(entity, ExtraSkills.STEEL_STRENGTH.get(), true);
        }
        if (currentEP >= config.epForStrength && totalKills >= config.killsForStrength) {
            grantSkill(entity, CommonSkills.STRENGTH.get(), true);
        }

        if (currentEP >= config.epForWaterCurrentControl) {
            grantSkill(entity, CommonSkills.WATER_CURRENT_CONTROL.get());
        }
        if (currentEP >= config.epForHaki) {
            grantSkill(entity, ExtraSkills.HAKI.get());
        }
        // Needs ultraspeed regeneration mastered, and the Charybdis core grants it at default
        // mastery only.
        if (currentEP >= config.epForInfiniteRegeneration && SkillUtils.isSkillMastered(entity, ExtraSkills.ULTRASPEED_REGENERATION.get())) {
            grantSkill(entity, ExtraSkills.INFINITE_REGENERATION.get());
        }

    }

    @Override
    public boolean grantSkill(LivingEntity entity, ManasSkill skill) {
        // Grants at the skill's default mastery.
        return grantSkill(entity, skill, false);
    }

    @Override
    public boolean grantSkill(LivingEntity entity, ManasSkill skill, boolean maxMastery) {
        // A fresh instance is built on every call, so a rejected attempt leaves no state behind.
        ManasSkillInstance instance = skill.createDefaultInstance();
        if (maxMastery) instance.setMastery(instance.getMaxMastery());

        if (instance.getSkill() instanceof TensuraSkill tensuraSkill) {
            // we want checks on magicules
            if (tensuraSkill.getAcquiringMagiculeCost(instance) > TensuraStorages.getExistenceFrom(entity).getMagicule()) {
                return false;
            }
        }

        boolean learned = SkillHelper.learnSkill(entity, instance);
        // The owner is notified only when learnSkill reports success; a non-player owner or no
        // owner gets no message.
        if (learned) {
            // this only needs to happen the first time it grants or if it's being upgraded.
            LivingEntity owner = SubordinateHelper.getSubordinateOwner(entity);
            Component name = entity.getName();
            if (owner instanceof ServerPlayer serverPlayer) {
                serverPlayer.sendSystemMessage(Component.translatable("tensura_better_subs.skill.subordinate_acquire_learning", name, instance.getDisplayName()));
            }
            return true;
        }
        return false;
    }

    @Override
    public void markUpdateExistence() {
        // Only sets the flag; the EP checks themselves wait for tickStorage.
        this.existenceUpdated = true;
    }

    @Override
    public void tickStorage(LivingEntity entity) {
        // Clearing after the update means several attribute changes between ticks lead to a single
        // re-run.
        if (this.existenceUpdated) {
            entityEPUpdate(entity);
            existenceUpdated = false;
        }
    }

}
