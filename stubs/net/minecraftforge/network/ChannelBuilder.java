// Stand-in of Forge.
package net.minecraftforge.network;

public class ChannelBuilder {
    /**
     * The name is ignored here, where Forge identifies the channel by it.
     */
    public static ChannelBuilder named(String name) { return new ChannelBuilder(); }

    public ChannelBuilder networkProtocolVersion(int version) { return this; }

    public SimpleChannel simpleChannel() { return new SimpleChannel(); }
}
