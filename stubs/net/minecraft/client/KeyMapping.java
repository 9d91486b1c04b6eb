// Stand-in of Minecraft: a named key binding the player can rebind.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;

public class KeyMapping {
    public enum Category { MISC }

    private final String name;
    private final KeyConflictContext context;
    private InputConstants.Key key;

    public KeyMapping(String name, KeyConflictContext context, KeyModifier modifier, InputConstants.Type type,
                      int keyCode, Category category, int order) {
        this.name = name;
        this.context = context;
        this.key = new InputConstants.Key(keyCode);
    }

    public String getName() { return name; }

    public KeyConflictContext getKeyConflictContext() { return context; }

    public InputConstants.Key getKey() { return key; }

    /** Host side: the player rebinds the key in the controls screen. */
    public void setKey(int keyCode) { key = new InputConstants.Key(keyCode); }
}
