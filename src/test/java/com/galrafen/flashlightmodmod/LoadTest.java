/*
 * Tests what loading the mod leaves in place: registry entries under the galrafen namespace, a
 * flashlight stack size of 1, the creative tab contents, and which event buses get listeners on a
 * dedicated server. tab() posts a tab-building event for one tab key and returns it so its
 * accepted list can be checked.
 */
package com.galrafen.flashlightmodmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.bus.EventBus;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest extends GameTestBase {

    static Identifier id(String path) { return Identifier.fromNamespaceAndPath("galrafen", path); }

    static BuildCreativeModeTabContentsEvent tab(Identifier key) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
        BuildCreativeModeTabContentsEvent.BUS.post(event);
        return event;
    }

    @Test
    void registersItemsDataAndToolsTab() {
        assertSame(ModItems.FLASHLIGHT.get(), ForgeRegistries.ITEMS.get(id("flashlight")));
        assertSame(ModItems.BATTERY.get(), ForgeRegistries.ITEMS.get(id("battery")));
        assertEquals(1, ModItems.FLASHLIGHT.get().getMaxStackSize());
        assertSame(ModDataComponents.CHARGE.get(), Registries.DATA_COMPONENT_TYPE.get(id("charge")));
        assertSame(ModDataComponents.LIT.get(), Registries.DATA_COMPONENT_TYPE.get(id("lit")));
        // Flashlight then battery, in that order, go into Tools and Utilities; Combat gets
        // nothing.
        assertEquals(List.of(ModItems.FLASHLIGHT.get(), ModItems.BATTERY.get()), tab(CreativeModeTabs.TOOLS_AND_UTILITIES).accepted);
        assertEquals(List.of(), tab(CreativeModeTabs.COMBAT).accepted);
    }

    @Test
    void dedicatedServerAddsNoClientListener() {
        List<EventBus<?>> client = List.of(RegisterKeyMappingsEvent.BUS, InputEvent.Key.BUS, AddGuiOverlayLayersEvent.BUS);
        List<EventBus<?>> common = List.of(TickEvent.PlayerTickEvent.Post.BUS, PlayerEvent.PlayerLoggedOutEvent.BUS, BuildCreativeModeTabContentsEvent.BUS);
        // Listener counts on the client-only buses before a second build of the mod as a dedicated
        // server.
        List<Integer> before = client.stream().map(bus -> bus.listeners.size()).toList();
        FMLEnvironment.dist = FMLEnvironment.Dist.DEDICATED_SERVER;
        try {
            new GalraFen();
        } finally {
            // Restored in finally so a failure doesn't leave later tests on a dedicated server;
            // the removal below assumes this copy added exactly one listener to each common bus,
            // else an earlier listener is dropped.
            FMLEnvironment.dist = FMLEnvironment.Dist.CLIENT;
            // The game loads a mod once: drop this second copy's common listeners.
            common.forEach(bus -> bus.listeners.remove(bus.listeners.size() - 1));
        }
        // Equal counts mean the server build added no client listener.
        assertEquals(before, client.stream().map(bus -> bus.listeners.size()).toList());
    }
}
