// Stand-in of Forge: the mod's bus group, where registration is fired.
package net.minecraftforge.eventbus.api.bus;

import java.util.ArrayList;
import java.util.List;

public class BusGroup {
    private final List<Runnable> registrations = new ArrayList<>();

    public void addRegistration(Runnable registration) { registrations.add(registration); }

    /** Host side: the game fires registration once the mods are constructed. */
    public void fireRegistration() { registrations.forEach(Runnable::run); }
}
