/*
 * Edits the three config values by cycling fixed presets. init copies the current ConfigHandler
 * values into local fields, and each button moves one field to its next preset and relabels
 * itself. Done writes all three back and saves the file. Cancel returns to the parent screen
 * without touching the config.
 */
package com.galrafen.flashlightmodmod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Very simple in-game config editor: cycles through preset values on click. */
public class ModConfigScreen extends Screen {

    /**
     * The screen to return to on Done or Cancel.
     */
    private final Screen parent;

    private static final double[] LIFE_PRESETS  = { 10.0, 20.0, 30.0, 60.0 };
    private static final int[]    LEVEL_PRESETS = { 5, 10, 15 };
    private static final int[]    RANGE_PRESETS = { 4, 8, 12, 16 };

    /**
     * Working copies; the live config changes only when Done is pressed.
     */
    private double life;
    private int level;
    private int range;

    public ModConfigScreen(Screen parent) {
        super(Component.literal("Flashlight Config"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        life  = ConfigHandler.batteryLifeMinutes;
        level = ConfigHandler.lightLevel;
        range = ConfigHandler.beamRange;

        int cx = this.width / 2;
        int cy = this.height / 2;

        // For example, 20 minutes cycles to 30, and 60 wraps back to 10.
        this.addRenderableWidget(Button.builder(lifeLabel(), btn -> {
            life = cycleDouble(LIFE_PRESETS, life);
            btn.setMessage(lifeLabel());
        }).bounds(cx - 100, cy - 40, 200, 20).build());

        this.addRenderableWidget(Button.builder(levelLabel(), btn -> {
            level = cycleInt(LEVEL_PRESETS, level);
            btn.setMessage(levelLabel());
        }).bounds(cx - 100, cy - 14, 200, 20).build());

        this.addRenderableWidget(Button.builder(rangeLabel(), btn -> {
            range = cycleInt(RANGE_PRESETS, range);
            btn.setMessage(rangeLabel());
        }).bounds(cx - 100, cy + 12, 200, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Done"), btn -> {
            ConfigHandler.batteryLifeMinutes = life;
            ConfigHandler.lightLevel         = level;
            ConfigHandler.beamRange          = range;
            ConfigHandler.save();
            this.minecraft.setScreen(parent);
        }).bounds(cx - 102, this.height - 28, 98, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Cancel"), btn -> {
            this.minecraft.setScreen(parent);
        }).bounds(cx + 4, this.height - 28, 98, 20).build());
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        g.drawCenteredString(this.font, "Flashlight Config", this.width / 2, 20, 0xFFFFFFFF);
        g.drawCenteredString(this.font,
            "G = toggle  |  Sneak + right-click = recharge (2 batteries)",
            this.width / 2, this.height / 2 + 40, 0xFFAAAAAA);
        super.render(g, mouseX, mouseY, partialTick);
    }

    /**
     * Minutes are shown truncated to a whole number, so 22.5 displays as 22.
     */
    private Component lifeLabel()  { return Component.literal("Battery life: §a" + (int) life + " min"); }
    private Component levelLabel() { return Component.literal("Light level: §a" + level); }
    private Component rangeLabel() { return Component.literal("Beam range: §a" + range + " blocks"); }

    private double cycleDouble(double[] presets, double current) {
        for (int i = 0; i < presets.length; i++) {
            // An exact match returns the next preset, wrapping at the end. A value not in the
            // list, such as 25 read from the file, jumps to the first preset on the next click.
            if (presets[i] == current) return presets[(i + 1) % presets.length];
        }
        return presets[0];
    }

    /**
     * Follows the same rule as cycleDouble for whole-number settings, so a range of 16 wraps to 4.
     */
    private int cycleInt(int[] presets, int current) {
        for (int i = 0; i < presets.length; i++) {
            if (presets[i] == current) return presets[(i + 1) % presets.length];
        }
        return presets[0];
    }

    /**
     * The game keeps running behind this screen.
     */
    @Override
    public boolean isPauseScreen() { return false; }
}
