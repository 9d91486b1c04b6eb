// Stand-in of Forge: entries created and registered when the host fires registration.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String modid;
    private final Map<String, RegistryObject<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        RegistryObject<I> entry = new RegistryObject<>(factory);
        // A repeated name replaces the earlier entry here, where Forge throws on a duplicate
        // registration.
        entries.put(name, entry);
        return entry;
    }

    public Identifier key(String name) { return Identifier.fromNamespaceAndPath(modid, name); }

    public void register(BusGroup group) {
        group.addRegistration(() -> entries.forEach((name, entry) -> registry.put(key(name), entry.create())));
    }
}
