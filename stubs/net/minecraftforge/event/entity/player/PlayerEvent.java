// Stand-in of Forge: a player leaving the server.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class PlayerEvent {
    /**
     * Unlike Forge's, this does not extend PlayerEvent.
     */
    public static class PlayerLoggedOutEvent {
        public static final EventBus<PlayerLoggedOutEvent> BUS = new EventBus<>();

        private final Player entity;

        public PlayerLoggedOutEvent(Player entity) { this.entity = entity; }

        public Player getEntity() { return entity; }
    }
}
