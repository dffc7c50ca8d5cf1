// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    public final List<String> messages = new ArrayList<>();
    public boolean crouching, creative;
    public ItemStack mainHandItem;
    public Player(net.minecraft.world.level.Level level) { super(new EntityType<>("player"), level); }
    public boolean isCrouching() { return crouching; }
    public boolean isCreative() { return creative; }
    public ItemStack getItemInHand(InteractionHand hand) { return mainHandItem; }
    /**
     * Returns only whether the interact event was interrupted, not Minecraft's InteractionResult.
     */
    public boolean interactOn(Entity entity, InteractionHand hand) { return dev.architectury.event.events.common.InteractionEvent.INTERACT_ENTITY.invoker().interact(this, entity, hand).isInterrupted(); }
    public void displayClientMessage(net.minecraft.network.chat.Component message, boolean actionBar) {
        messages.add(message.getString());
        System.out.println("  [" + (actionBar ? "action bar" : "chat") + "] " + message.getString());
    }
}
