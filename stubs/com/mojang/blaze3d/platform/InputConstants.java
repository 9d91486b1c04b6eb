// Stand-in of Minecraft: input constants.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }

    public record Key(int getValue) {}
}
