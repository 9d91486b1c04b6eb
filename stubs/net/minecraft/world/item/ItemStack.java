// Stand-in of Minecraft: a count of one item with its data components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** Null once the stack is empty. */
    public Item getItem() { return count > 0 ? item : null; }

    /**
     * An empty stack here matches only null, where Minecraft reports an empty stack as air.
     */
    public boolean is(Item other) { return getItem() == other; }

    public int getCount() { return count; }

    public void shrink(int amount) { count -= amount; }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
}
