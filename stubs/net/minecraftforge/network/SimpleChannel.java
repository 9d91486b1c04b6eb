// Stand-in of Forge: the client's packets go to the server in the same process.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();
    /** Host side: the context of the last packet handled. */
    public CustomPayloadEvent.Context lastContext;

    /**
     * The id is ignored here, and messages are found by class alone, where Forge also uses the id
     * on the wire.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) { return new MessageBuilder<>(type); }

    /** The sender is the client's player, which is the server's one in single player. */
    @SuppressWarnings("unchecked")
    public <M> void send(M message, PacketDistributor target) {
        MessageBuilder<M> m = (MessageBuilder<M>) messages.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        m.encoder.accept(message, buf);
        lastContext = new CustomPayloadEvent.Context(Minecraft.getInstance().player instanceof ServerPlayer sp ? sp : null);
        // The handler runs at once on the calling thread, with no network hop.
        m.handler.accept(m.decoder.apply(buf), lastContext);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, CustomPayloadEvent.Context> handler;

        MessageBuilder(Class<M> type) { this.type = type; }

        public MessageBuilder<M> direction(PacketFlow direction) { return this; }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> handler) { this.handler = handler; return this; }

        public void add() { messages.put(type, this); }
    }
}
