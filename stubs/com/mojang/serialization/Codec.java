// Stand-in of Mojang's serialization library: a marker, nothing is saved here.
package com.mojang.serialization;

public interface Codec<T> {
    Codec<Integer> INT = new Codec<>() {};
    Codec<Boolean> BOOL = new Codec<>() {};
}
