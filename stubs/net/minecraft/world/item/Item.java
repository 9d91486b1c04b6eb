// Stand-in of Minecraft: an item kind.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    private final int maxStackSize;
    private final Identifier id;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.id = properties.id;
    }

    public int getMaxStackSize() { return maxStackSize; }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /**
     * The bar is fixed here: never shown, full width and color zero, where Minecraft derives all
     * three from the stack's damage.
     */
    public boolean isBarVisible(ItemStack stack) { return false; }

    public int getBarWidth(ItemStack stack) { return 13; }

    public int getBarColor(ItemStack stack) { return 0; }

    @Override
    public String toString() { return String.valueOf(id); }

    public static class Properties {
        private int maxStackSize = 64;
        private Identifier id;

        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }

        public Properties setId(Identifier id) { this.id = id; return this; }
    }
}
