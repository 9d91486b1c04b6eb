// Stand-in of Minecraft: a registry of entries by id.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final Map<Identifier, T> entries = new LinkedHashMap<>();

    public void put(Identifier id, T entry) { entries.put(id, entry); }

    public T get(Identifier id) { return entries.get(id); }
}
