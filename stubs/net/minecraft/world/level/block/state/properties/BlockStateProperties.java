// Stand-in of Minecraft: block property names.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final String LEVEL = "level";
}
