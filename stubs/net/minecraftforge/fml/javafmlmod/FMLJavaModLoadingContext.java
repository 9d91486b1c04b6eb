// Stand-in of Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.bus.BusGroup;

public class FMLJavaModLoadingContext {
    /**
     * This one instance is shared, while Forge gives each mod its own.
     */
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

    private final BusGroup modBusGroup = new BusGroup();

    public static FMLJavaModLoadingContext get() { return INSTANCE; }

    public BusGroup getModBusGroup() { return modBusGroup; }
}
