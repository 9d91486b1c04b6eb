/*
 * Mod entry point whose constructor wires everything up at load time. It reads the config, sets up
 * networking and registers the data component and item registries on the mod bus group. It also
 * attaches the server gameplay listeners and the creative tab listener. The toggle key, charge HUD
 * and mods-list config screen are hooked up only when running on the client distribution.
 */
package com.galrafen.flashlightmodmod;

import com.galrafen.flashlightmodmod.network.NetworkHandler;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(GalraFen.MODID)
public class GalraFen {

    public static final String MODID = "galrafen";

    public GalraFen() {
        System.out.println("[galrafen] Mod Loaded!");
        BusGroup modBusGroup = FMLJavaModLoadingContext.get().getModBusGroup();

        // Config is loaded before registries/listeners use it.
        ConfigHandler.init();

        NetworkHandler.init();

        // Registries: common to client and server
        ModDataComponents.REGISTRY.register(modBusGroup);
        // Both registers are deferred: their entries are created when registration fires on this
        // bus group.
        ModItems.REGISTRY.register(modBusGroup);

        // Server-side gameplay listeners
        TickEvent.PlayerTickEvent.Post.BUS.addListener(FlashlightLightManager::onPlayerTickPost);
        // Logging out removes that player's light block.
        PlayerEvent.PlayerLoggedOutEvent.BUS.addListener(FlashlightLightManager::onPlayerLoggedOut);
        BuildCreativeModeTabContentsEvent.BUS.addListener(this::onBuildCreativeTabs);

        // Dedicated servers skip this block.
        if (FMLEnvironment.dist.isClient()) {
            // Keybind + client-to-server packet
            RegisterKeyMappingsEvent.BUS.addListener(KeyHandler::onRegisterKeys);
            InputEvent.Key.BUS.addListener(KeyHandler::onKeyInput);
            // Charge HUD
            AddGuiOverlayLayersEvent.BUS.addListener(FlashlightHud::onAddLayers);
            // Config button in the mods list
            MinecraftForge.registerConfigScreen(ModConfigScreen::new);
        }
    }

    private void onBuildCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Both items are added only to the Tools and Utilities creative tab.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(ModItems.FLASHLIGHT);
            event.accept(ModItems.BATTERY);
        }
    }
}
