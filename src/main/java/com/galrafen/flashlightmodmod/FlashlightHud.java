/*
 * Draws a charge bar and percentage above the hotbar while the player holds a lit flashlight with
 * charge left, in either hand. onAddLayers registers render as a GUI layer. render gives up when
 * there is no player, the HUD is hidden or a screen is open. Otherwise it sizes and tints the bar
 * from the held stack's charge and fullChargeTicks.
 */
package com.galrafen.flashlightmodmod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;

/**
 * Client-side HUD that shows a charge bar + percentage when the player is
 * holding a lit (toggled-on) flashlight. The bar is hidden while the
 * flashlight is off. Uses Forge's AddGuiOverlayLayersEvent.
 */
public class FlashlightHud {

    public static void onAddLayers(AddGuiOverlayLayersEvent event) {
        event.getLayeredDraw().add(
            Identifier.fromNamespaceAndPath(GalraFen.MODID, "flashlight_charge"),
            (gg, deltaTracker) -> render(gg)
        );
    }

    private static void render(GuiGraphics gg) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;
        if (mc.options.hideGui) return;
        if (mc.screen != null) return;

        ItemStack flashlight = getLitFlashlight(mc.player);
        if (flashlight == null) return;

        int full = FlashlightItem.fullChargeTicks();
        int charge = FlashlightItem.getCharge(flashlight);
        // The ratio is clamped to 0..1. For example, 12000 of 24000 ticks gives 0.5, which shows
        // as 50%.
        float frac = Math.max(0f, Math.min(1f, (float) charge / full));
        int pct = Math.round(frac * 100f);

        int sw = mc.getWindow().getGuiScaledWidth();
        int sh = mc.getWindow().getGuiScaledHeight();

        int cx = sw / 2;
        int barW = 60;
        int barH = 6;
        int bx = cx - barW / 2;
        int by = sh - 40; // just above hotbar

        // Background (black, semi-transparent) + border
        gg.fill(bx - 2, by - 2, bx + barW + 2, by + barH + 2, 0xC0000000);
        // The grey rectangle is one pixel larger than the bar on each side and sits inside the
        // two-pixel black one. It shows as a one-pixel border and as the empty part of the track.
        gg.fill(bx - 1, by - 1, bx + barW + 1, by + barH + 1, 0xFF555555);

        // Fill color: red (0%) → yellow (50%) → green (100%)
        int filled = Math.round(barW * frac);
        int r = (int) ((1f - frac) * 255);
        int g = (int) (frac * 255);
        // At 0.5 both channels are 127, which gives the yellowish midpoint. Alpha is forced to
        // opaque.
        int color = 0xFF000000 | (r << 16) | (g << 8);
        // Skipped at zero width, which happens when the charge is below 1/120 of full and the
        // width rounds to 0.
        if (filled > 0) {
            gg.fill(bx, by, bx + filled, by + barH, color);
        }

        // Percentage text above the bar
        gg.drawCenteredString(mc.font, "Flashlight " + pct + "%", cx, by - 11, 0xFFFFFFFF);
    }

    private static ItemStack getLitFlashlight(Player player) {
        ItemStack main = player.getMainHandItem();
        // The main hand wins when both hands hold a lit flashlight.
        if (isLit(main)) return main;
        ItemStack off = player.getOffhandItem();
        if (isLit(off)) return off;
        return null;
    }

    private static boolean isLit(ItemStack stack) {
        return stack.getItem() instanceof FlashlightItem
                && FlashlightItem.isLit(stack)
                && FlashlightItem.getCharge(stack) > 0;
    }
}
