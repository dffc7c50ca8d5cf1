/*
 * JUnit tests in which a static @BeforeAll runs Example once under a user config file and records
 * its outcome, while each test gets a fresh level, owner and owned wolf with 10000 magicule. The
 * config read through ExpandedSkillStorage.config is static, and nothing here resets it, so
 * thresholds a test lowers stay lowered for later tests in the same run.
 */
package com.quateto.tensura_better_subs;

import static com.quateto.tensura_better_subs.entity.ExpandedSkillStorage.config;
import static io.github.manasmods.tensura.registry.attribute.TensuraAttributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quateto.tensura_better_subs.entity.ExpandedSkillStorage;
import io.github.manasmods.tensura.ability.skill.common.ThoughtCommunicationSkill;
import io.github.manasmods.tensura.storage.TensuraStorages;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class BetterSubsTest {
    private static String session;
    private final Level level = new Level();
    private final ServerPlayer owner = new ServerPlayer(level);
    private final TamableAnimal wolf = mob(owner);

    @BeforeAll
    static void start() throws Exception {
        // The user's config file (in target/), then the example, which starts the mod.
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("ExpandedSkillConfig.json"), "{\"killsForStrength\": 22}");
        com.quateto.tensura_better_subs.example.Example.main(null);
        // At this point the client player is Example's owner, so session joins that owner's
        // messages and the first menu button's label into one string.
        session = Minecraft.getInstance().player.messages + " " + Minecraft.getInstance().screen.children().get(0).getMessage();
    }

    private TamableAnimal mob(ServerPlayer owner) {
        TamableAnimal mob = new TamableAnimal(new EntityType<>("wolf"), level);
        mob.setOwnerUUID(owner == null ? null : owner.getUUID());
        TensuraStorages.getExistenceFrom(mob).magicule = 10000;
        return mob;
    }

    private void killSpider() {
        new LivingEntity(io.github.manasmods.tensura.registry.entity.MonsterEntityTypes.BLACK_SPIDER.get(), level).die(new net.minecraft.world.damagesource.DamageSource(wolf));
    }

    @Test
    void exampleSessionFollowsTheConfigFile() {
        // The file sets killsForStrength to 22 while Example's wolf makes 21 kills, and strength
        // is absent from the expected list; the trailing paralysis: off is the first learned skill
        // after one press from its starting on state.
        assertEquals(List.of("paralysis", "self_regeneration", "corrosion", "poison", "magic_jamming", "ultraspeed_regeneration", "gravity_manipulation",
                "strengthen_body", "water_current_control", "haki").stream().map(skill -> "wolf has learned " + skill).toList() + " paralysis: off", session);
    }

    @Test
    void storageOnOwnableNonClonesSavesTallies() {
        assertNull(BetterSubs.getSkillExpansionFrom(new TamableAnimal(new EntityType<>("", io.github.manasmods.tensura.data.TensuraEntityTags.CLONES), level)));
        assertNull(BetterSubs.getSkillExpansionFrom(owner));
        killSpider();
        wolf.hurt(null, 2.5f);
        CompoundTag saved = new CompoundTag(), loaded = new CompoundTag();
        wolf.manasCore$getStorage(ExpandedSkillStorage.getKey()).save(saved);
        ExpandedSkillStorage other = mob(owner).manasCore$getStorage(ExpandedSkillStorage.getKey());
        other.load(saved);
        other.save(loaded);
        // The product checks both tallies at once: 2.5 damage times 1 spider kill gives 2.5.
        assertEquals(2.5f, loaded.getFloat("damageTaken") * loaded.getInt("spiderKills"));
        assertEquals(saved, loaded);
    }

    @Test
    void epGrowthNeedsARiseOnASubordinate() {
        // Haki's threshold is lowered so the values below can reach it; the first rise, to 2000,
        // happens while the wolf has no owner, and the change to 1500 is a drop.
        config.epForHaki = 1000;
        wolf.setOwnerUUID(null);
        wolf.getAttribute(MAX_MAGICULE).setBaseValue(2000);
        wolf.setOwnerUUID(owner.getUUID());
        wolf.getAttribute(new net.minecraft.core.Holder<>() {}).setBaseValue(5);
        wolf.getAttribute(MAX_MAGICULE).setBaseValue(1500);
        for (int i = 0; i < 20; i++) level.getServer().tickServer();
        // Haki's acquiring cost in the skill registry is 10000, so the rise at 9999 magicule must
        // grant nothing and the rise at 10000 must grant haki.
        TensuraStorages.getExistenceFrom(wolf).magicule = 9999;
        wolf.getAttribute(MAX_AURA).setBaseValue(1);
        assertTrue(owner.messages.isEmpty());
        TensuraStorages.getExistenceFrom(wolf).magicule = 10000;
        wolf.getAttribute(MAX_AURA).setBaseValue(2);
        assertEquals(List.of("wolf has learned haki"), owner.messages);
    }

    @Test
    void crouchingOwnerFeedsAndPoisonNeedsEyesAndKills() {
        config.spiderEyesEatenForPoison = config.spiderKillsForPoison = 1;
        ServerPlayer stranger = new ServerPlayer(level);
        // Owner and stranger share one stack, so the final count of 1 shows that none of the three
        // interactions used the eye up.
        owner.mainHandItem = stranger.mainHandItem = new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.SPIDER_EYE, 1);
        stranger.crouching = true;
        stranger.interactOn(wolf, null);
        owner.interactOn(wolf, null);
        owner.crouching = owner.creative = true;
        owner.interactOn(wolf, null);
        killSpider();
        assertEquals(1, owner.mainHandItem.getCount());
        assertEquals(List.of("wolf has learned poison"), owner.messages);
    }

    @Test
    void modesAndTheSkillsModePress() {
        var skill = new ThoughtCommunicationSkill();
        var client = Minecraft.getInstance();
        var instance = skill.createDefaultInstance();
        instance.setMastery(100);
        // The base skill gives 2 modes, 1 - mode as the next mode and "default" as a mode id, so
        // the expected 3, 0 and targeting id come from the woven HEAD handlers.
        assertEquals(List.of(3, 1, 0, "thought_communication.targeting"), List.of(skill.getModes(instance), skill.nextMode(owner, instance, 0, true),
                skill.nextMode(owner, instance, 2, true), skill.getModeId(instance, 1)));
        BetterSubs.getSkillExpansionFrom(wolf).grantSkill(wolf, io.github.manasmods.tensura.registry.skill.CommonSkills.POISON.get());
        // Presses from the screen now go out as this player, who does not own the wolf; the
        // expected label keeps poison on, the state that skill instances start in.
        client.player = new ServerPlayer(level);
        client.player.setPos(0, 0, 9);
        skill.onPressed(instance, owner, 0, 2);
        client.screen.children().get(0).onPress();
        assertEquals("poison: on", client.screen.children().get(0).getMessage().getString());
        // With the screen cleared, the later mode-2 presses, first with the wolf moved to (9, 0,
        // 0) and then with an unowned mob added, must open nothing and add one not-targeted
        // message between them.
        client.screen = null;
        wolf.setPos(9, 0, 0);
        skill.onPressed(instance, owner, 0, 2);
        mob(null);
        skill.onPressed(instance, owner, 0, 2);
        skill.onPressed(instance, owner, 0, 0);
        assertNull(client.screen);
        assertEquals(List.of("wolf has learned poison", "tensura.targeting.not_targeted", "thought_communication.movement"), owner.messages);
    }

    @Test
    void rlBlankAndNull() {
        assertEquals("tensura_better_subs:blank", BetterSubs.rl(" ").toString());
        assertThrows(NullPointerException.class, () -> BetterSubs.rl(null));
    }
}
