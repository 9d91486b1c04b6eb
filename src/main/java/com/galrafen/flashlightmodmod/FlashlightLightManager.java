/*
 * Runs on the server after each player tick to drain a held, lit flashlight and to keep one light
 * block in the open space along the player's view. ACTIVE maps each player's UUID to the light
 * block this code placed. That lets the old block be removed when the beam moves, when the light
 * goes out or leaves the hands, or when the player logs out.
 */
package com.galrafen.flashlightmodmod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class FlashlightLightManager {

    /**
     * Keeps the level as well as the position, so a player who changes dimension has the old block
     * removed from the right level.
     */
    private record LightRef(ServerLevel level, BlockPos pos) {}

    /**
     * Read and written only by the tick and logout handlers shown here.
     */
    private static final Map<UUID, LightRef> ACTIVE = new HashMap<>();

    // --- Server tick ---

    public static void onPlayerTickPost(TickEvent.PlayerTickEvent.Post event) {
        Player player = event.player();
        if (player.level().isClientSide()) return;
        if (!(player instanceof ServerPlayer sp)) return;
        if (!(sp.level() instanceof ServerLevel level)) return;

        ItemStack flashlight = findActiveFlashlight(player);

        if (flashlight == null) {
            clearLight(sp.getUUID());
            return;
        }

        int charge = FlashlightItem.getCharge(flashlight);
        if (charge <= 0) {
            FlashlightItem.setLit(flashlight, false);
            clearLight(sp.getUUID());
            return;
        }

        // One tick of charge is spent per server tick held lit, so 24000 ticks last 20 minutes at
        // 20 ticks per second.
        FlashlightItem.setCharge(flashlight, charge - 1);
        // With 1 tick left, this tick empties the battery: the flashlight is switched off, the
        // player is told and the light is removed.
        if (charge - 1 <= 0) {
            FlashlightItem.setLit(flashlight, false);
            player.displayClientMessage(Component.literal("§c[Flashlight] Batteries died."), true);
            clearLight(sp.getUUID());
            return;
        }

        updateLight(level, sp);
    }

    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() != null) clearLight(event.getEntity().getUUID());
    }

    // --- Helpers ---

    private static ItemStack findActiveFlashlight(Player player) {
        ItemStack main = player.getItemInHand(InteractionHand.MAIN_HAND);
        if (isActive(main)) return main;
        ItemStack off = player.getItemInHand(InteractionHand.OFF_HAND);
        if (isActive(off)) return off;
        return null;
    }

    private static boolean isActive(ItemStack stack) {
        return stack.getItem() instanceof FlashlightItem
                && FlashlightItem.isLit(stack)
                && FlashlightItem.getCharge(stack) > 0;
    }

    private static void updateLight(ServerLevel level, ServerPlayer player) {
        BlockPos target = computeBeamPos(level, player);

        LightRef current = ACTIVE.get(player.getUUID());
        // Returning early when nothing moved avoids rewriting the block every tick.
        if (current != null && current.level() == level && current.pos().equals(target)) return;

        // The old block is removed before the new one is placed, so one player never has two beam
        // blocks.
        if (current != null) removeLightBlock(current.level(), current.pos());
        // Recorded only if placed, so a light block that was already there is never removed.
        if (placeLightBlock(level, target)) ACTIVE.put(player.getUUID(), new LightRef(level, target));
        else ACTIVE.remove(player.getUUID());
    }

    private static void clearLight(UUID uuid) {
        LightRef ref = ACTIVE.remove(uuid);
        if (ref != null) removeLightBlock(ref.level(), ref.pos());
    }

    private static BlockPos computeBeamPos(ServerLevel level, ServerPlayer player) {
        Vec3 eye  = player.getEyePosition();
        Vec3 look = player.getViewVector(1.0f);
        int range = Math.max(1, ConfigHandler.beamRange);

        // Steps one block length at a time along the view and keeps the last air or light spot
        // before the first other block. With range 8 and a wall at step 3, the step-2 block is
        // returned. If step 1 is blocked, the eye block itself is used.
        BlockPos best = BlockPos.containing(eye);
        for (int i = 1; i <= range; i++) {
            BlockPos bp = BlockPos.containing(eye.add(look.scale(i)));
            if (!canPlaceLight(level.getBlockState(bp))) break;
            best = bp;
        }
        return best;
    }

    private static boolean canPlaceLight(BlockState state) {
        // Light blocks count as open, so the beam can pass through its own earlier block.
        return state.isAir() || state.is(Blocks.LIGHT);
    }

    private static boolean placeLightBlock(ServerLevel level, BlockPos pos) {
        // Only air is taken, so a light block already there (the world's or another player's) is kept.
        if (!level.getBlockState(pos).isAir()) return false;
        // Clamped to the 1..15 range of the light block's level property.
        int lvl = Math.max(1, Math.min(15, ConfigHandler.lightLevel));
        BlockState light = Blocks.LIGHT.defaultBlockState().setValue(BlockStateProperties.LEVEL, lvl);
        // Flag 3 notifies neighbours and sends the change to clients.
        level.setBlock(pos, light, 3);
        return true;
    }

    private static void removeLightBlock(ServerLevel level, BlockPos pos) {
        // Only a light block is turned back to air, so a spot that has since been filled with
        // anything else is left alone.
        if (level.getBlockState(pos).is(Blocks.LIGHT)) {
            level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        }
    }
}
