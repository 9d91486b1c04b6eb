// Stand-in of Minecraft: the blocks the mod and its host use.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block LIGHT = new Block("light");
    public static final Block STONE = new Block("stone");
}
