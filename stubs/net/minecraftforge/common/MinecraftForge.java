// Stand-in of Forge: the config button of the mods list.
package net.minecraftforge.common;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class MinecraftForge {
    private static Function<Screen, Screen> configScreen;

    public static void registerConfigScreen(Function<Screen, Screen> factory) { configScreen = factory; }

    /** Host side: the config button, pressed in the mods list. */
    public static void openConfigScreen(Screen modsList) { Minecraft.getInstance().setScreen(configScreen.apply(modsList)); }
}
