/*
 * Defines the empty toggle request and how the server acts on it: it finds a flashlight in the
 * sending player's hands and passes that stack to FlashlightItem.toggle.
 */
package com.galrafen.flashlightmodmod.network;

import com.galrafen.flashlightmodmod.FlashlightItem;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class ToggleFlashlightMessage {

    // The message carries no data; only its arrival matters.
    public static void encode(ToggleFlashlightMessage msg, FriendlyByteBuf buf) {}

    /**
     * Nothing is read, matching the empty encode, so every decoded message is identical.
     */
    public static ToggleFlashlightMessage decode(FriendlyByteBuf buf) {
        return new ToggleFlashlightMessage();
    }

    public static void handle(ToggleFlashlightMessage msg, CustomPayloadEvent.Context ctx) {
        // A null sender is skipped, but the packet is still marked handled below.
        ServerPlayer player = ctx.getSender();
        if (player != null) {
            ItemStack main = player.getItemInHand(InteractionHand.MAIN_HAND);
            // The main hand takes priority: if both hands hold a flashlight, only the main-hand
            // one is toggled and the off hand is never checked.
            if (main.getItem() instanceof FlashlightItem) {
                FlashlightItem.toggle(player, main);
            } else {
                ItemStack off = player.getItemInHand(InteractionHand.OFF_HAND);
                if (off.getItem() instanceof FlashlightItem) {
                    FlashlightItem.toggle(player, off);
                }
            }
        }
        ctx.setPacketHandled(true);
    }
}
