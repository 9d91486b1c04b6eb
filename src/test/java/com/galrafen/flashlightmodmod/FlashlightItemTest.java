/*
 * Tests the flashlight's use action on the server: a plain right-click toggles the light, a
 * sneaking right-click recharges it from batteries in the inventory, and the item bar tracks the
 * charge. Outcomes are checked through the stack's charge and lit data, battery stack counts and
 * the player's last chat message. A flashlight with no data reads as 0 charge, so turning one on
 * first needs charge set through withData.
 */
package com.galrafen.flashlightmodmod;

import static com.galrafen.flashlightmodmod.FlashlightItem.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class FlashlightItemTest extends GameTestBase {

    /**
     * Sneaking stays set for the rest of the test; each test gets a new player, so it doesn't
     * leak.
     */
    void sneakRightClick() {
        player.shiftKeyDown = true;
        rightClick();
    }

    @Test
    void rightClickTogglesOnWithChargeAndOff() {
        rightClick();
        assertFalse(isLit(flashlight));
        assertEquals("§c[Flashlight] Batteries are dead. Recharge with 2 batteries.", message());
        withData(flashlight, 100, false);
        rightClick();
        assertTrue(isLit(flashlight));
        assertEquals("§e[Flashlight] §aON", message());
        rightClick();
        assertFalse(isLit(flashlight));
        assertEquals("§e[Flashlight] §7OFF", message());
    }

    @Test
    void clientSideOnlyReportsSuccess() {
        // A level built with true is the client side here: use reports success but neither toggles
        // nor sends a message.
        Level clientLevel = new Level(true);
        Player client = new Player(clientLevel);
        ItemStack stack = withData(new ItemStack(ModItems.FLASHLIGHT.get(), 1), 100, false);
        client.getInventory().setItem(0, stack);
        assertEquals(InteractionResult.SUCCESS, stack.getItem().use(clientLevel, client, InteractionHand.MAIN_HAND));
        assertFalse(isLit(stack));
        assertNull(client.lastMessage);
    }

    @Test
    void rechargeTakesTwoBatteriesInSlotOrderAcrossStacks() {
        withData(flashlight, 100, true);
        ItemStack first = batteries(3, 1), second = batteries(5, 3);
        // One battery is taken from slot 3, then one from slot 5, leaving 0 and 2; a recharge also
        // turns the light off.
        sneakRightClick();
        assertEquals(0, first.getCount());
        assertEquals(2, second.getCount());
        assertEquals(24000, getCharge(flashlight));
        assertFalse(isLit(flashlight));
        assertEquals("§a[Flashlight] Recharged with 2 batteries.", message());
        withData(flashlight, 0, false);
        // From 0 charge the next recharge takes the last two from slot 5.
        sneakRightClick();
        assertEquals(0, second.getCount());
    }

    @Test
    void rechargeRefusedWithOneBatteryOrFullCharge() {
        ItemStack one = batteries(3, 1);
        sneakRightClick();
        assertEquals(0, getCharge(flashlight));
        assertEquals("§c[Flashlight] Need 2 batteries to recharge.", message());
        // A second single battery makes two in all, so the refusal below is due only to the full
        // charge, and slot 3 keeps its one.
        batteries(4, 1);
        withData(flashlight, 24000, false);
        sneakRightClick();
        assertEquals(1, one.getCount());
        assertEquals("§e[Flashlight] Already fully charged.", message());
    }

    @Test
    void creativeRechargesFreeAndKeepsLight() {
        withData(flashlight, 5, true);
        player.getAbilities().instabuild = true;
        ItemStack two = batteries(3, 2);
        sneakRightClick();
        assertEquals(2, two.getCount());
        assertEquals(24000, getCharge(flashlight));
        assertTrue(isLit(flashlight));
    }

    @Test
    void slotBarFollowsCharge() {
        Item item = flashlight.getItem();
        assertFalse(item.isBarVisible(flashlight));
        withData(flashlight, 12000, false);
        assertTrue(item.isBarVisible(flashlight));
        // Half charge gives 7 of a 13-pixel bar, 6.5 rounded up, and a colour of equal red and
        // green.
        assertEquals(7, item.getBarWidth(flashlight));
        assertEquals(0x7F7F00, item.getBarColor(flashlight));
        withData(flashlight, 0, true);
        assertTrue(item.isBarVisible(flashlight));
    }
}
