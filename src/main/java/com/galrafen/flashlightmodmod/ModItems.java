/*
 * Declares the mod's two items through a deferred register that GalraFen attaches to the mod bus
 * group. The entries exist only after registration runs.
 */
package com.galrafen.flashlightmodmod;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> REGISTRY =
            DeferredRegister.create(ForgeRegistries.ITEMS, GalraFen.MODID);

    /**
     * Stacks to one, so each flashlight carries its own charge and lit state.
     */
    public static final RegistryObject<Item> FLASHLIGHT = REGISTRY.register("flashlight",
            () -> new FlashlightItem(new Item.Properties().stacksTo(1).setId(REGISTRY.key("flashlight"))));

    public static final RegistryObject<Item> BATTERY = REGISTRY.register("battery",
            () -> new Item(new Item.Properties().setId(REGISTRY.key("battery"))));
}
