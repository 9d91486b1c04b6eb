// Stand-in of Minecraft: a block kind.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String name;

    public Block(String name) { this.name = name; }

    /**
     * Builds a new level-zero state on each call, where Minecraft returns one shared default
     * state.
     */
    public BlockState defaultBlockState() { return new BlockState(this, 0); }

    @Override
    public String toString() { return name; }
}
