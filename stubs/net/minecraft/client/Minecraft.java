// Stand-in of Minecraft: the client, without rendering.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** In this single-player stand-in the client's player is the server's player. */
    public Player player;
    public Screen screen;
    public final Options options = new Options();
    public final Font font = new Font();
    private final Window window = new Window();

    public static Minecraft getInstance() { return INSTANCE; }

    public Window getWindow() { return window; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }

    public static class Options {
        public boolean hideGui;
    }

    public static class Window {
        /**
         * Fixed at 320 by 240 here; in Minecraft it follows the window size and GUI scale.
         */
        public int getGuiScaledWidth() { return 320; }

        public int getGuiScaledHeight() { return 240; }
    }

    public static class Font {}
}
