/*
 * Tests the toggle key: its registration, that a press sends a packet the server handles by
 * toggling the held flashlight, and which key events are ignored. press posts raw key events;
 * results are read from the flashlight's lit data, the player's last message and the context of
 * the channel's last handled packet.
 */
package com.galrafen.flashlightmodmod;

import static com.galrafen.flashlightmodmod.FlashlightItem.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import com.galrafen.flashlightmodmod.network.NetworkHandler;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.event.network.CustomPayloadEvent;
import org.junit.jupiter.api.Test;

class KeyHandlerTest extends GameTestBase {

    static void press(int key, int action) { InputEvent.Key.BUS.post(new InputEvent.Key(key, action)); }

    @Test
    void gPressTogglesThroughTheServer() {
        // The first mapping posted to KEYS at load is this mod's toggle key, default G, active
        // only in game.
        KeyMapping key = KEYS.keys.get(0);
        assertEquals("key.galrafen.toggle", key.getName());
        assertEquals(GLFW_KEY_G, key.getKey().getValue());
        assertEquals(KeyConflictContext.IN_GAME, key.getKeyConflictContext());
        withData(flashlight, 100, false);
        press(GLFW_KEY_G, GLFW_PRESS);
        assertTrue(isLit(flashlight));
        assertTrue(NetworkHandler.CHANNEL.lastContext.isPacketHandled());
    }

    @Test
    void onlyAPressOfTheBoundKeyInGameCounts() {
        withData(flashlight, 100, false);
        // Releases, repeats, other keys and a press while a screen is open must all do nothing, so
        // no message is ever sent.
        press(GLFW_KEY_G, GLFW_RELEASE);
        press(GLFW_KEY_G, GLFW_REPEAT);
        press(GLFW_KEY_H, GLFW_PRESS);
        mc.screen = new Screen(Component.literal("Inventory"));
        press(GLFW_KEY_G, GLFW_PRESS);
        mc.screen = null;
        assertNull(player.lastMessage);
        KEYS.keys.get(0).setKey(GLFW_KEY_H);
        try {
            press(GLFW_KEY_G, GLFW_PRESS);
            assertFalse(isLit(flashlight));
            press(GLFW_KEY_H, GLFW_PRESS);
            assertTrue(isLit(flashlight));
        } finally {
            // KEYS is static and shared by all tests, so the binding goes back to G even if an
            // assertion fails.
            KEYS.keys.get(0).setKey(GLFW_KEY_G);
        }
    }

    @Test
    void packetTogglesOffHandFlashlightWhenMainHandHasNone() {
        player.getInventory().setItem(0, ItemStack.EMPTY);
        player.getInventory().setItem(Inventory.OFFHAND_SLOT, withData(flashlight, 100, false));
        press(GLFW_KEY_G, GLFW_PRESS);
        assertTrue(isLit(flashlight));
    }

    @Test
    void packetWithoutSenderTogglesNothingButIsHandled() {
        // With a client-side player as sender, the packet still gets a new context marked handled
        // but toggles nothing.
        Player client = new Player(new Level(true));
        client.getInventory().setItem(0, withData(flashlight, 100, false));
        mc.player = client;
        CustomPayloadEvent.Context before = NetworkHandler.CHANNEL.lastContext;
        press(GLFW_KEY_G, GLFW_PRESS);
        assertNotSame(before, NetworkHandler.CHANNEL.lastContext);
        assertTrue(NetworkHandler.CHANNEL.lastContext.isPacketHandled());
        assertFalse(isLit(flashlight));
    }
}
