// Stand-in of Minecraft: creative tab keys.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

/**
 * The keys here are plain identifiers, where Minecraft's are registry keys of tabs.
 */
public class CreativeModeTabs {
    public static final Identifier TOOLS_AND_UTILITIES = Identifier.fromNamespaceAndPath("minecraft", "tools_and_utilities");
    public static final Identifier COMBAT = Identifier.fromNamespaceAndPath("minecraft", "combat");
}
