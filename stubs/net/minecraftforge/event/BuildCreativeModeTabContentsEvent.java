// Stand-in of Forge: filling one creative tab.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class BuildCreativeModeTabContentsEvent {
    public static final EventBus<BuildCreativeModeTabContentsEvent> BUS = new EventBus<>();

    private final Identifier tabKey;
    /** What the tab received, in order. */
    public final List<Item> accepted = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(Identifier tabKey) { this.tabKey = tabKey; }

    /**
     * Gives a plain identifier, where Forge gives a registry key of the tab.
     */
    public Identifier getTabKey() { return tabKey; }

    public void accept(Supplier<? extends Item> item) { accepted.add(item.get()); }
}
