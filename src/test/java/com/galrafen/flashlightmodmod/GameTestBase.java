/*
 * Sets up the mod once per test run and gives each test a fresh world. The static block's
 * filled-in key and HUD events are kept in KEYS and HUD for tests to inspect. JUnit makes a new
 * instance per test, so level, player and flashlight are new each time, while newPlayer resets the
 * static config and the shared client state earlier tests may have changed.
 */
package com.galrafen.flashlightmodmod;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod once as the game does; each test gets a player in a new world, holding a flashlight. */
abstract class GameTestBase {
    static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();
    static final AddGuiOverlayLayersEvent HUD = new AddGuiOverlayLayersEvent();

    static {
        new GalraFen();
        // Registration fires after the mod is built, so the get() calls on registered items and
        // components below work.
        FMLJavaModLoadingContext.get().getModBusGroup().fireRegistration();
        RegisterKeyMappingsEvent.BUS.post(KEYS);
        AddGuiOverlayLayersEvent.BUS.post(HUD);
    }

    final Minecraft mc = Minecraft.getInstance();
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final ItemStack flashlight = new ItemStack(ModItems.FLASHLIGHT.get(), 1);

    @BeforeEach
    void newPlayer() {
        // Config values are static and tests change them, so they go back to 20 minutes, level 15
        // and range 8 before each test.
        ConfigHandler.batteryLifeMinutes = 20.0;
        ConfigHandler.lightLevel = 15;
        ConfigHandler.beamRange = 8;
        player.getInventory().setItem(0, flashlight);
        // Minecraft is one shared instance, so its player, open screen and hidden-GUI flag are
        // reset too.
        mc.player = player;
        mc.screen = null;
        mc.options.hideGui = false;
    }

    /** Item data as the game holds it, e.g. for a flashlight given with components. */
    static ItemStack withData(ItemStack stack, int charge, boolean lit) {
        stack.set(ModDataComponents.CHARGE.get(), charge);
        stack.set(ModDataComponents.LIT.get(), lit);
        return stack;
    }

    /**
     * Returns the stack read back from the slot, on which tests later check how many batteries
     * were taken.
     */
    ItemStack batteries(int slot, int count) {
        player.getInventory().setItem(slot, new ItemStack(ModItems.BATTERY.get(), count));
        return player.getInventory().getItem(slot);
    }

    void rightClick() { flashlight.getItem().use(level, player, InteractionHand.MAIN_HAND); }

    void tick() { TickEvent.PlayerTickEvent.Post.BUS.post(new TickEvent.PlayerTickEvent.Post(player)); }

    String message() { return player.lastMessage.getString(); }

    /**
     * Every position in the level's block map that holds a light block.
     */
    List<BlockPos> lights() {
        return level.blocks.entrySet().stream().filter(e -> e.getValue().is(Blocks.LIGHT)).map(Map.Entry::getKey).toList();
    }
}
