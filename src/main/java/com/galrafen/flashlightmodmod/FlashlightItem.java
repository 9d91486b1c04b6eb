/*
 * Defines the flashlight item and the charge and on/off state that each stack stores as data
 * components. The HUD, the server tick handler and the item's own use action all share this state.
 * Charge is counted in game ticks, and fullChargeTicks turns the configured minutes into ticks.
 * toggle flips the lit state, and tryRecharge refills the charge by spending batteries from the
 * inventory. The same charge drives the slot bar through the overridden bar methods.
 */
package com.galrafen.flashlightmodmod;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FlashlightItem extends Item {

    private static final int BATTERIES_PER_CHARGE = 2;

    public FlashlightItem(Properties props) {
        super(props);
    }

    // --- static helpers shared by the tick handler and the key handler ---

    public static int getCharge(ItemStack stack) {
        // A stack without the component reads as 0 charge, so a new flashlight starts empty.
        return stack.getOrDefault(ModDataComponents.CHARGE.get(), 0);
    }

    public static void setCharge(ItemStack stack, int ticks) {
        stack.set(ModDataComponents.CHARGE.get(), Math.max(0, ticks));
    }

    public static boolean isLit(ItemStack stack) {
        return stack.getOrDefault(ModDataComponents.LIT.get(), false);
    }

    public static void setLit(ItemStack stack, boolean lit) {
        stack.set(ModDataComponents.LIT.get(), lit);
    }

    public static int fullChargeTicks() {
        // Minutes times 60 seconds times 20 ticks, so the default 20.0 gives 24000. The floor of 1
        // stops the HUD and bar methods from dividing by zero when the configured life is 0 or
        // below.
        return Math.max(1, (int)(ConfigHandler.batteryLifeMinutes * 60.0 * 20.0));
    }

    /** Toggle on/off. Returns the new lit state. */
    public static boolean toggle(Player player, ItemStack stack) {
        if (!(stack.getItem() instanceof FlashlightItem)) return false;
        boolean nowLit;
        if (isLit(stack)) {
            setLit(stack, false);
            nowLit = false;
        } else {
            // Turning off always works. Turning on needs charge above 0; otherwise the player gets
            // a notice and the light stays off.
            if (getCharge(stack) <= 0) {
                player.displayClientMessage(Component.literal("§c[Flashlight] Batteries are dead. Recharge with 2 batteries."), true);
                return false;
            }
            setLit(stack, true);
            nowLit = true;
        }
        String status = nowLit ? "§aON" : "§7OFF";
        player.displayClientMessage(Component.literal("§e[Flashlight] " + status), true);
        return nowLit;
    }

    public static void tryRecharge(Player player, ItemStack flashlight) {
        if (getCharge(flashlight) >= fullChargeTicks()) {
            player.displayClientMessage(Component.literal("§e[Flashlight] Already fully charged."), true);
            return;
        }
        // Players with instant building, as in creative mode, are refilled without spending
        // batteries.
        if (player.getAbilities().instabuild) {
            setCharge(flashlight, fullChargeTicks());
            player.displayClientMessage(Component.literal("§a[Flashlight] Recharged."), true);
            return;
        }
        // Batteries are counted across all slots first, so none are removed unless the full amount
        // is present.
        if (countBatteries(player) < BATTERIES_PER_CHARGE) {
            player.displayClientMessage(Component.literal("§c[Flashlight] Need " + BATTERIES_PER_CHARGE + " batteries to recharge."), true);
            return;
        }
        consumeBatteries(player, BATTERIES_PER_CHARGE);
        setCharge(flashlight, fullChargeTicks());
        // A battery refill leaves the flashlight switched off, while the creative refill above
        // keeps its lit state.
        setLit(flashlight, false);
        player.displayClientMessage(Component.literal("§a[Flashlight] Recharged with " + BATTERIES_PER_CHARGE + " batteries."), true);
    }

    private static int countBatteries(Player player) {
        Inventory inv = player.getInventory();
        int count = 0;
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack s = inv.getItem(i);
            if (s.is(ModItems.BATTERY.get())) count += s.getCount();
        }
        return count;
    }

    private static void consumeBatteries(Player player, int amount) {
        Inventory inv = player.getInventory();
        // Takes from slots in inventory order until the amount is met. A stack of 1 followed by a
        // stack of 5 each lose 1 for the 2 needed.
        for (int i = 0; i < inv.getContainerSize() && amount > 0; i++) {
            ItemStack s = inv.getItem(i);
            if (s.is(ModItems.BATTERY.get())) {
                int take = Math.min(amount, s.getCount());
                s.shrink(take);
                amount -= take;
            }
        }
    }

    // --- Item interaction ---

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The client only reports success, and the state changes happen on the server side.
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        if (player.isShiftKeyDown()) {
            tryRecharge(player, stack);
        } else {
            toggle(player, stack);
        }
        return InteractionResult.SUCCESS;
    }

    // --- Durability-style charge bar on the item slot ---

    @Override
    public boolean isBarVisible(ItemStack stack) {
        // With no charge and the light off, no bar is shown.
        return getCharge(stack) > 0 || isLit(stack);
    }

    @Override
    public int getBarWidth(ItemStack stack) {
        float frac = Math.min(1.0f, (float) getCharge(stack) / fullChargeTicks());
        // Scales to the 13-pixel slot bar, so half charge gives round(6.5) = 7.
        return Math.round(frac * 13);
    }

    @Override
    public int getBarColor(ItemStack stack) {
        float frac = Math.min(1.0f, (float) getCharge(stack) / fullChargeTicks());
        int r = (int)((1.0f - frac) * 255);
        int g = (int)(frac * 255);
        // Uses the same red-to-green blend as the HUD but without an alpha byte. A quarter charge
        // gives red 191 and green 63.
        return (r << 16) | (g << 8);
    }
}
