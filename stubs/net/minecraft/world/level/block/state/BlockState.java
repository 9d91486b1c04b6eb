// Stand-in of Minecraft: a block with its level, equal by value.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block, int level) {
    public boolean isAir() { return block == Blocks.AIR; }

    public boolean is(Block other) { return block == other; }

    /** The level is the one property here. */
    public BlockState setValue(String property, int value) { return new BlockState(block, value); }
}
