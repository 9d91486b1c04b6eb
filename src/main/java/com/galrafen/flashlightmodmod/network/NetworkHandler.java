/*
 * Sets up a single Forge network channel whose only message asks the server to toggle a
 * flashlight, and gives client code a one-call way to send it. init must run before
 * toggleToServer, because CHANNEL stays null until init assigns it.
 */
package com.galrafen.flashlightmodmod.network;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class NetworkHandler {

    private static final int PROTOCOL = 1;

    public static SimpleChannel CHANNEL;

    public static void init() {
        CHANNEL = ChannelBuilder.named("galrafen:main")
            .networkProtocolVersion(PROTOCOL)
            .simpleChannel();

        // Id 0 tells this message apart on the channel, and consumerMainThread runs handle on the
        // server's main thread so it can safely change the player's held items.
        CHANNEL.messageBuilder(ToggleFlashlightMessage.class, 0)
            .direction(PacketFlow.SERVERBOUND)
            .encoder(ToggleFlashlightMessage::encode)
            .decoder(ToggleFlashlightMessage::decode)
            .consumerMainThread(ToggleFlashlightMessage::handle)
            .add();
    }

    public static void toggleToServer() {
        CHANNEL.send(new ToggleFlashlightMessage(), PacketDistributor.SERVER.noArg());
    }
}
