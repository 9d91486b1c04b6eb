/*
 * Tests reading, clamping and writing the settings file, and the config screen Forge opens with
 * the mods list as its parent. Each test starts from the base class defaults of 20.0 minutes,
 * level 15 and range 8, so the file written and the button values reached follow from those.
 * Screen tests find buttons by the start of their label and press them in order. A press alone
 * leaves ConfigHandler unchanged, as the Cancel test shows; Done applies and saves.
 */
package com.galrafen.flashlightmodmod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

/** The config file, and the config screen opened from the mods list. */
class ConfigTest extends GameTestBase {
    static final Path FILE = Path.of("config/galrafen.properties");
    final Screen modsList = new Screen(Component.literal("Mods"));

    /**
     * Checks only that each line is present, so line order and any other lines in the file don't
     * matter.
     */
    static void assertSaved(String... lines) throws IOException {
        assertTrue(Files.readAllLines(FILE).containsAll(List.of(lines)));
    }

    static void load(String text) throws IOException {
        Files.writeString(FILE, text);
        ConfigHandler.load();
    }

    /**
     * The mods list is made current first so it becomes the parent the config screen returns to;
     * the result is whatever screen is current after the open.
     */
    Screen openScreen() {
        mc.setScreen(modsList);
        MinecraftForge.openConfigScreen(modsList);
        return mc.screen;
    }

    @Test
    void missingFileIsWrittenWithCurrentValues() throws IOException {
        Files.deleteIfExists(FILE);
        ConfigHandler.load();
        assertSaved("batteryLifeMinutes=20.0", "lightLevel=15", "beamRange=8");
    }

    @Test
    void fileIsReadAndClamped() throws IOException {
        // Expected clamps: lightLevel 0 rises to 1 and beamRange 99 falls to 16, while 45.5
        // minutes is kept as written.
        load("batteryLifeMinutes=45.5\nlightLevel=0\nbeamRange=99\n");
        assertEquals(45.5, ConfigHandler.batteryLifeMinutes);
        assertEquals(1, ConfigHandler.lightLevel);
        assertEquals(16, ConfigHandler.beamRange);
    }

    @Test
    void unparsableValueKeepsCurrentAndOthersLoad() throws IOException {
        load("batteryLifeMinutes=soon\nlightLevel=7\nbeamRange=5\n");
        assertEquals(20.0, ConfigHandler.batteryLifeMinutes);
        assertEquals(7, ConfigHandler.lightLevel);
        assertEquals(5, ConfigHandler.beamRange);
    }

    @Test
    void screenButtonsCycleAndDoneAppliesAndSaves() throws IOException {
        Screen screen = openScreen();
        GuiGraphics g = new GuiGraphics();
        screen.render(g, 0, 0, 0);
        assertEquals(List.of("text \"Flashlight Config\" 160,20 #FFFFFFFF",
                "text \"G = toggle  |  Sneak + right-click = recharge (2 batteries)\" 160,160 #FFAAAAAA"), g.calls.subList(0, 2));
        assertFalse(screen.isPauseScreen());
        // One press each from the defaults: battery 20 to 30 minutes, light 15 to 5, range 8 to
        // 12.
        screen.button("Battery life").onPress();
        screen.button("Light level").onPress();
        screen.button("Beam range").onPress();
        assertEquals("Light level: §a5", screen.button("Light level").getMessage().getString());
        screen.button("Done").onPress();
        assertSame(modsList, mc.screen);
        assertEquals(12, ConfigHandler.beamRange);
        assertSaved("batteryLifeMinutes=30.0", "lightLevel=5", "beamRange=12");
    }

    @Test
    void screenOffListValueJumpsToFirstAndCancelKeepsConfig() {
        ConfigHandler.batteryLifeMinutes = 25.0;
        Screen screen = openScreen();
        // 25 is not one of the battery choices, so one press gives the first choice, 10 minutes.
        screen.button("Battery life").onPress();
        assertEquals("Battery life: §a10 min", screen.button("Battery life").getMessage().getString());
        screen.button("Cancel").onPress();
        assertSame(modsList, mc.screen);
        assertEquals(25.0, ConfigHandler.batteryLifeMinutes);
    }
}
