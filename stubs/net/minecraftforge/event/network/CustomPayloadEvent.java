// Stand-in of Forge: a packet's arrival.
package net.minecraftforge.event.network;

import net.minecraft.server.level.ServerPlayer;

public class CustomPayloadEvent {
    /**
     * There is no enqueueWork here, unlike Forge's Context.
     */
    public static class Context {
        private final ServerPlayer sender;
        private boolean packetHandled;

        public Context(ServerPlayer sender) { this.sender = sender; }

        public ServerPlayer getSender() { return sender; }

        public void setPacketHandled(boolean handled) { packetHandled = handled; }

        public boolean isPacketHandled() { return packetHandled; }
    }
}
