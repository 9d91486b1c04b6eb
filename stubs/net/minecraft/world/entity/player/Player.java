// Stand-in of Minecraft: a player; the host sets sneaking and the look.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    public boolean shiftKeyDown;
    public Vec3 eyePosition = new Vec3(0.5, 1.5, 0.5);
    public Vec3 look = new Vec3(1, 0, 0);
    /** The last action-bar message shown. */
    public Component lastMessage;

    public Player(Level level) { this.level = level; }

    public ItemStack getMainHandItem() { return inventory.getItem(inventory.selected); }

    public ItemStack getOffhandItem() { return inventory.getItem(Inventory.OFFHAND_SLOT); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem();
    }

    public Level level() { return level; }

    public UUID getUUID() { return uuid; }

    public void displayClientMessage(Component message, boolean actionBar) {
        lastMessage = message;
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }

    public Abilities getAbilities() { return abilities; }

    public Inventory getInventory() { return inventory; }

    public boolean isShiftKeyDown() { return shiftKeyDown; }

    public Vec3 getEyePosition() { return eyePosition; }

    /**
     * The partial tick is ignored and the stored look comes back, where Minecraft derives the view
     * from the rotation, interpolated by that tick.
     */
    public Vec3 getViewVector(float partialTick) { return look; }

    public static class Abilities {
        public boolean instabuild;
    }
}
