/*
 * Registers a rebindable toggle key on the client, G by default and active in game, and asks the
 * server to toggle through NetworkHandler.toggleToServer on each press.
 */
package com.galrafen.flashlightmodmod;

import com.galrafen.flashlightmodmod.network.NetworkHandler;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;

/** Client-side toggle key. Press to toggle the flashlight in main or off hand. */
public class KeyHandler {

    /**
     * Stays null until key registration runs, which onKeyInput checks for.
     */
    public static KeyMapping toggleKey;

    public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
        toggleKey = new KeyMapping(
                "key.galrafen.toggle",
                KeyConflictContext.IN_GAME,
                KeyModifier.NONE,
                InputConstants.Type.KEYSYM,
                org.lwjgl.glfw.GLFW.GLFW_KEY_G,
                KeyMapping.Category.MISC,
                0
        );
        event.register(toggleKey);
    }

    public static void onKeyInput(InputEvent.Key event) {
        // Only the initial press counts, so holding the key does not repeat the toggle.
        if (event.getAction() != org.lwjgl.glfw.GLFW.GLFW_PRESS) return;
        if (toggleKey == null) return;
        // Compares against the currently bound key, so a rebinding in the controls menu is
        // honoured.
        if (event.getKey() != toggleKey.getKey().getValue()) return;

        Minecraft mc = Minecraft.getInstance();
        // Ignored while any screen is open or before a player exists.
        if (mc.screen != null) return;
        if (mc.player == null) return;

        NetworkHandler.toggleToServer();
    }
}
