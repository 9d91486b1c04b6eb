// Stand-in of Minecraft: network codec markers, nothing is sent here.
package net.minecraft.network.codec;

public class ByteBufCodecs {
    public interface StreamCodec<T> {}

    public static final StreamCodec<Integer> INT = new StreamCodec<>() {};
    public static final StreamCodec<Boolean> BOOL = new StreamCodec<>() {};
}
