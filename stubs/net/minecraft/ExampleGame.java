// Stand-in of the game's part for the galrafen mod, not the real game: loads the mod as the game does and plays
// through its jobs in a small world, printing what happens.
package net.minecraft;

import java.nio.file.Files;
import java.nio.file.Path;

import com.galrafen.flashlightmodmod.FlashlightItem;
import com.galrafen.flashlightmodmod.GalraFen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

public class ExampleGame {

    public static void main(String[] args) throws Exception {
        new GalraFen();
        FMLJavaModLoadingContext.get().getModBusGroup().fireRegistration();
        RegisterKeyMappingsEvent.BUS.post(new RegisterKeyMappingsEvent());
        AddGuiOverlayLayersEvent hud = new AddGuiOverlayLayersEvent();
        AddGuiOverlayLayersEvent.BUS.post(hud);
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES);
        BuildCreativeModeTabContentsEvent.BUS.post(tab);
        System.out.println("Tools and Utilities tab: " + tab.accepted);

        // A player with a flashlight and 2 batteries, facing a wall 5 blocks away.
        ServerLevel level = new ServerLevel();
        level.setBlock(new BlockPos(5, 1, 0), Blocks.STONE.defaultBlockState(), 3);
        ServerPlayer player = new ServerPlayer(level);
        ItemStack flashlight = new ItemStack(ForgeRegistries.ITEMS.get(Identifier.fromNamespaceAndPath("galrafen", "flashlight")), 1);
        player.getInventory().setItem(0, flashlight);
        player.getInventory().setItem(1, new ItemStack(ForgeRegistries.ITEMS.get(Identifier.fromNamespaceAndPath("galrafen", "battery")), 2));
        Minecraft mc = Minecraft.getInstance();
        mc.player = player;

        System.out.println("> sneak + right-click");
        player.shiftKeyDown = true;
        // Only a server-side use call is made here, while the game calls use on the client as well
        // when the player right-clicks.
        flashlight.getItem().use(level, player, InteractionHand.MAIN_HAND);
        player.shiftKeyDown = false;

        System.out.println("> press G");
        InputEvent.Key.BUS.post(new InputEvent.Key(GLFW.GLFW_KEY_G, GLFW.GLFW_PRESS));

        for (int tick = 1; tick <= 3; tick++) {
            // Only the Post phase is posted, once per tick, while Forge also posts a Pre phase
            // each tick.
            TickEvent.PlayerTickEvent.Post.BUS.post(new TickEvent.PlayerTickEvent.Post(player));
            System.out.println("tick " + tick + ": blocks " + level.blocks + ", charge " + FlashlightItem.getCharge(flashlight));
        }

        System.out.println("> one HUD frame");
        GuiGraphics frame = new GuiGraphics();
        hud.getLayeredDraw().render(frame);
        frame.calls.forEach(System.out::println);

        System.out.println("> config screen from the mods list: Beam range, then Done");
        Screen modsList = new Screen(Component.literal("Mods"));
        mc.setScreen(modsList);
        MinecraftForge.openConfigScreen(modsList);
        mc.screen.button("Beam range").onPress();
        mc.screen.button("Done").onPress();
        System.out.println("back to the mods list: " + (mc.screen == modsList));
        System.out.print(Files.readString(Path.of("config/galrafen.properties")));
        mc.setScreen(null);

        System.out.println("> logout");
        PlayerEvent.PlayerLoggedOutEvent.BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        System.out.println("blocks after logout: " + level.blocks);
    }
}
