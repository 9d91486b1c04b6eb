/*
 * Declares the flashlight's two item data component types in a deferred register: an integer
 * charge and a boolean lit flag. Each type gets a codec for saving and a byte-buffer codec for
 * syncing to clients.
 */
package com.galrafen.flashlightmodmod;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/** The flashlight's item data: its charge in ticks and whether it is lit, saved and sent to the client. */
public class ModDataComponents {

    /**
     * Entries exist only after this register fires, so get() on CHARGE or LIT must come after
     * registration, as the tests' base class arranges.
     */
    public static final DeferredRegister<DataComponentType<?>> REGISTRY =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, GalraFen.MODID);

    public static final RegistryObject<DataComponentType<Integer>> CHARGE = REGISTRY.register("charge",
            () -> DataComponentType.<Integer>builder().persistent(Codec.INT).networkSynchronized(ByteBufCodecs.INT).build());

    public static final RegistryObject<DataComponentType<Boolean>> LIT = REGISTRY.register("lit",
            () -> DataComponentType.<Boolean>builder().persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL).build());
}
