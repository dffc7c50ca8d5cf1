/*
 * An owned wolf is credited with kills, fed from the crouching owner's hand, hit once and given a
 * higher max magicule. The owner then presses Thought Communication, and the first button of the
 * menu that opens is pressed. BetterSubsTest runs main and checks the owner's messages and that
 * button's label against fixed strings, so changes here change what it expects.
 */
package com.quateto.tensura_better_subs.example;

import static io.github.manasmods.tensura.registry.entity.MonsterEntityTypes.*;

import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

// The host's part: the mod is built, storages registered, and a wolf's owner plays a session.
public final class Example {
    public static void main(String[] args) {
        new com.quateto.tensura_better_subs.neoforge.BetterSubsNeoForge();
        // The invoker only reaches listeners registered before this call, so it has to come after
        // the mod is constructed.
        StorageEvents.REGISTER_ENTITY_STORAGE.invoker().register(new StorageEvents.Registry());
        Level level = new Level();
        ServerPlayer owner = new ServerPlayer(level);
        Minecraft.getInstance().player = owner;
        TamableAnimal wolf = new TamableAnimal(new EntityType<>("wolf"), level);
        wolf.setOwnerUUID(owner.getUUID());
        io.github.manasmods.tensura.storage.TensuraStorages.getExistenceFrom(wolf).magicule = 30000;

        for (var type : List.of(BLACK_SPIDER, SLIME, EVIL_CENTIPEDE, SLIME, ORC_LORD)) {
            // The orc lord loop starts at 4 and runs once, giving 5 spiders, 10 slimes, 5
            // centipedes and 1 orc lord, 21 kills in all, each from a DamageSource naming the
            // wolf.
            for (int i = type == ORC_LORD ? 4 : 0; i < 5; i++) new LivingEntity(type.get(), level).die(new net.minecraft.world.damagesource.DamageSource(wolf));
        }
        owner.crouching = true;
        for (Item item : List.of(Items.SPIDER_EYE, io.github.manasmods.tensura.registry.block.TensuraBlocks.CHARYBDIS_CORE.get().asItem())) {
            owner.mainHandItem = new ItemStack(item, 6);
            // interactOn is repeated until it returns false, so the wolf is fed as many of the six
            // items as the interaction accepts.
            while (owner.interactOn(wolf, null)) {}
        }
        wolf.hurt(null, 600);
        wolf.getAttribute(TensuraAttributes.MAX_MAGICULE).setBaseValue(60000);
        for (int i = 0; i < 20; i++) level.getServer().tickServer();
        var skill = new io.github.manasmods.tensura.ability.skill.common.ThoughtCommunicationSkill();
        var instance = skill.createDefaultInstance();
        skill.onPressed(instance, owner, 0, skill.nextMode(owner, instance, 0, false));
        var buttons = Minecraft.getInstance().screen.children();
        buttons.get(0).onPress();
        System.out.println("The skill menu, its first button pressed:");
        buttons.forEach(button -> System.out.println("  " + button.getMessage()));
    }
}
