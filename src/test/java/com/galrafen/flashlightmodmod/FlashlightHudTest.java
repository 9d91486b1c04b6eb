/*
 * Tests the flashlight charge layer on the HUD: a dark frame, a grey track and a coloured fill
 * sized by charge, with a percentage label above. frame() renders the registered layers into a
 * recording GuiGraphics and returns the draw calls as text, so layout and colours are compared
 * exactly.
 */
package com.galrafen.flashlightmodmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** The HUD is 320 by 240. */
class FlashlightHudTest extends GameTestBase {

    static List<String> frame() {
        GuiGraphics g = new GuiGraphics();
        HUD.getLayeredDraw().render(g);
        return g.calls;
    }

    @Test
    void litFlashlightShowsItsCharge() {
        assertEquals(List.of(Identifier.fromNamespaceAndPath("galrafen", "flashlight_charge")), List.copyOf(HUD.getLayeredDraw().layers.keySet()));
        withData(flashlight, 12000, true);
        // 12000 ticks is half of a full 24000, so the fill runs 30 pixels from x 130 and the label
        // reads 50%.
        assertEquals(List.of(
                "fill 128,198 192,208 #C0000000",
                "fill 129,199 191,207 #FF555555",
                "fill 130,200 160,206 #FF7F7F00",
                "text \"Flashlight 50%\" 160,189 #FFFFFFFF"), frame());
    }

    @Test
    void mainHandIsShownFirstThenOffHand() {
        // The lit main-hand flashlight at 6000 (25%) is shown over the off-hand one at 24000; once
        // it is off, the off-hand's 100% shows.
        withData(flashlight, 6000, true);
        player.getInventory().setItem(Inventory.OFFHAND_SLOT, withData(new ItemStack(ModItems.FLASHLIGHT.get(), 1), 24000, true));
        assertTrue(frame().contains("text \"Flashlight 25%\" 160,189 #FFFFFFFF"));
        withData(flashlight, 6000, false);
        assertTrue(frame().contains("text \"Flashlight 100%\" 160,189 #FFFFFFFF"));
    }

    @Test
    void nothingIsDrawnWhenHiddenBehindAScreenOrOff() {
        withData(flashlight, 12000, true);
        mc.options.hideGui = true;
        assertEquals(List.of(), frame());
        mc.options.hideGui = false;
        mc.screen = new Screen(Component.literal("Inventory"));
        assertEquals(List.of(), frame());
        mc.screen = null;
        rightClick();
        assertEquals(List.of(), frame());
    }
}
