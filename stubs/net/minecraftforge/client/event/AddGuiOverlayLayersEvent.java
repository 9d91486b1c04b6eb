// Stand-in of Forge: the HUD's layers, drawn by the host each frame.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.Identifier;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class AddGuiOverlayLayersEvent {
    public static final EventBus<AddGuiOverlayLayersEvent> BUS = new EventBus<>();

    private final LayeredDraw layeredDraw = new LayeredDraw();

    public LayeredDraw getLayeredDraw() { return layeredDraw; }

    public static class LayeredDraw {
        /** Each layer takes the frame's partial tick as its delta tracker. */
        public final Map<Identifier, BiConsumer<GuiGraphics, Float>> layers = new LinkedHashMap<>();

        public void add(Identifier id, BiConsumer<GuiGraphics, Float> layer) { layers.put(id, layer); }

        /** Host side: one frame of the HUD. */
        public void render(GuiGraphics g) { layers.values().forEach(l -> l.accept(g, 1.0f)); }
    }
}
