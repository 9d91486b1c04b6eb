// Stand-in of Minecraft: records each draw call as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiGraphics {
    public final List<String> calls = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int argb) {
        calls.add(String.format("fill %d,%d %d,%d #%08X", x1, y1, x2, y2, argb));
    }

    public void drawCenteredString(Minecraft.Font font, String text, int x, int y, int argb) {
        calls.add(String.format("text \"%s\" %d,%d #%08X", text, x, y, argb));
    }
}
