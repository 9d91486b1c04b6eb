// Stand-in of Minecraft: a kind of item data; codecs are markers.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.network.codec.ByteBufCodecs;

public class DataComponentType<T> {
    public static <T> Builder<T> builder() { return new Builder<>(); }

    public static class Builder<T> {
        public Builder<T> persistent(Codec<T> codec) { return this; }

        public Builder<T> networkSynchronized(ByteBufCodecs.StreamCodec<T> codec) { return this; }

        public DataComponentType<T> build() { return new DataComponentType<>(); }
    }
}
