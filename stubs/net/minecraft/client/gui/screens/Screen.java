// Stand-in of Minecraft: a screen of buttons.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    private final List<Button> buttons = new ArrayList<>();
    public int width, height;
    public Minecraft.Font font;
    public Minecraft minecraft;

    /** The title is not drawn by this stand-in. */
    public Screen(Component title) {}

    /** Called by Minecraft.setScreen: sizes the screen, then builds its widgets anew. */
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        buttons.clear();
        init();
    }

    protected void init() {}

    protected <T extends Button> T addRenderableWidget(T button) {
        buttons.add(button);
        return button;
    }

    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        buttons.forEach(b -> b.render(g));
    }

    public boolean isPauseScreen() { return true; }

    /** Host side: the first button whose text starts with the given words. */
    public Button button(String text) {
        return buttons.stream().filter(b -> b.getMessage().getString().startsWith(text)).findFirst().orElseThrow();
    }
}
