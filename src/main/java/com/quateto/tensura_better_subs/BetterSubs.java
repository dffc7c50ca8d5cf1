/*
 * Wires the mod into the game: init registers the config, the event listeners, the two network
 * payloads and the per-entity storage. Each entity listener only acts on entities that have a
 * subordinate owner and forwards to that entity's IExpandedSkillAcquisition storage, skipping when
 * the storage is null. A rise in max magicule or aura re-checks EP-based grants, a death tallies a
 * kill for the killer, and a hurt tallies damage. A crouching player can feed a skill item to
 * their subordinate, and a server-side tick every 20 ticks flushes pending existence updates.
 */
package com.quateto.tensura_better_subs;

import com.google.common.base.Preconditions;
import com.quateto.tensura_better_subs.config.ExpandedSkillConfig;
import com.quateto.tensura_better_subs.entity.ExpandedSkillStorage;
import com.quateto.tensura_better_subs.entity.IExpandedSkillAcquisition;
import com.quateto.tensura_better_subs.network.c2s.ToggleSubordinateSkillPayload;
import com.quateto.tensura_better_subs.network.s2c.OpenHumanoidSkillMenuPayload;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.InteractionEvent;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.NetworkUtils;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.util.SubordinateHelper;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BetterSubs {
    public static final String MOD_ID = "tensura_better_subs";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init() {
        LOGGER.info("Initializing BetterSubs");
        //register config //
        ConfigRegistry.registerConfig(new ExpandedSkillConfig());

        // ExpandedSkillStorage.init only adds a listener that assigns the storage key later, so
        // getSkillExpansionFrom depends on that registration event having fired.
        initEntityEvents();
        initNetworking();
        ExpandedSkillStorage.init();

    }

    public static void initEntityEvents() {
        // The storage is updated twice: entityEPUpdate runs the EP checks at once, and
        // markUpdateExistence sets a flag so tickStorage runs them again on the next 20-tick pass.
        TensuraEntityEvents.ATTRIBUTE_BASE_CHANGE_EVENT.register((entity, instance, oldValue, newValue) -> {
            // The list is rebuilt on every attribute change, and contains() compares holders.
            List<Holder<Attribute>> EPAttributes = List.of(
                    TensuraAttributes.MAX_MAGICULE,
                    TensuraAttributes.MAX_AURA
            );
            if (EPAttributes.contains(instance.getAttribute())
                    && newValue > oldValue
                    && SubordinateHelper.getSubordinateOwnerUUID(entity) != null) {
                IExpandedSkillAcquisition storage = getSkillExpansionFrom(entity);
                if (storage != null) {
                    storage.markUpdateExistence();
                    storage.entityEPUpdate(entity);
                }
            }
            return EventResult.pass();
        });

        EntityEvent.LIVING_DEATH.register((entity, source) -> {
            Entity sourceEntity = source.getEntity();
            // The killer is the subordinate whose tally grows, not the dying entity. A null source
            // entity, such as from environmental damage, fails instanceof and is skipped.
            if (sourceEntity instanceof LivingEntity livingEntity) {
                if (SubordinateHelper.getSubordinateOwnerUUID(livingEntity) != null) {
                    IExpandedSkillAcquisition storage = getSkillExpansionFrom(livingEntity);
                    if (storage != null) storage.attemptTallyKill(entity, livingEntity);
                }
            }
            return EventResult.pass();
        });

        EntityEvent.LIVING_HURT.register((entity, source, amount) -> {
            // The hurt entity is the subordinate here, and the raw event amount is added to its
            // damage total.
            if (SubordinateHelper.getSubordinateOwnerUUID(entity) != null) {
                IExpandedSkillAcquisition storage = getSkillExpansionFrom(entity);
                if (storage != null) storage.attemptTallyDamage(entity, amount);
            }

            return EventResult.pass();
        });

        InteractionEvent.INTERACT_ENTITY.register((player, entity, interactionHand) -> {
            // interruptTrue stops further handling of the interaction only when an item was
            // actually accepted. Otherwise pass lets the normal interaction go ahead.
            if (shouldConsumePlayerInteract(player, entity, interactionHand)) return EventResult.interruptTrue();
            return EventResult.pass();
        });

        EntityEvents.LIVING_POST_TICK.register((entity) -> {
            // Don't process on the client.
            if (entity.level().isClientSide()) return;
            // getServer() is only reached on the server side because of the check above. For
            // example, tick 40 passes, ticks 41 to 59 return early, and tick 60 passes again.
            if ((entity.level().getServer().getTickCount() % 20) != 0) return;

            if (SubordinateHelper.getSubordinateOwnerUUID(entity) != null) {
                //This lets us process the ticks
                IExpandedSkillAcquisition storage = getSkillExpansionFrom(entity);
                if (storage != null) storage.tickStorage(entity);
            }
        });
    }

    public static void initNetworking() {
        // Both handlers just delegate to the payload's own handle method with the network context.
        NetworkUtils.registerS2CPayload(OpenHumanoidSkillMenuPayload.TYPE, OpenHumanoidSkillMenuPayload.STREAM_CODEC, (payload, context) -> payload.handle(context));
        NetworkUtils.registerC2SPayload(ToggleSubordinateSkillPayload.TYPE, ToggleSubordinateSkillPayload.STREAM_CODEC, (payload, context) -> payload.handle(context));
    }

    /**
     * Returns true only for a crouching player whose target counts as their subordinate and whose
     * held item the storage accepted. In that case, outside creative mode one item is removed, so
     * a stack of 5 spider eyes becomes 4.
     */
    private static boolean shouldConsumePlayerInteract(Player player, Entity entity, InteractionHand interactionHand) {
        if (entity instanceof LivingEntity livingEntity) {
            if (SubordinateHelper.isSubordinate(player, livingEntity) && player.isCrouching()) {
                ItemStack itemStack = player.getItemInHand(interactionHand);
                IExpandedSkillAcquisition storage = getSkillExpansionFrom(livingEntity);
                // only consume the item when it was used as a skill item
                boolean consumedItem = storage != null && storage.usedSkillItem(itemStack.getItem(), livingEntity);
                if (consumedItem && !player.isCreative()) {
                    itemStack.shrink(1);
                }
                return consumedItem;
            }
        }
        return false;
    }

    public static IExpandedSkillAcquisition getSkillExpansionFrom(@NotNull LivingEntity entity) {
        // Returns whatever the storage lookup yields for the registered key, and every caller here
        // null-checks it.
        return entity.manasCore$getStorage(ExpandedSkillStorage.getKey());
    }

    @NotNull
    public static ResourceLocation rl(String str) {
        // A null argument throws through Guava's checkNotNull. Empty or whitespace-only strings
        // map to tensura_better_subs:blank, while rl("expanded_skill_storage") gives
        // tensura_better_subs:expanded_skill_storage.
        Preconditions.checkNotNull(str);
        if (!str.isBlank()) {
            return ResourceLocation.fromNamespaceAndPath(MOD_ID, str);
        }
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, "blank");
    }

}
