// Stand-in of Forge: keyboard input on the client.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.bus.EventBus;

public class InputEvent {
    public static class Key {
        public static final EventBus<Key> BUS = new EventBus<>();

        private final int key, action;

        /**
         * Lacks Forge's scan code and modifiers.
         */
        public Key(int key, int action) {
            this.key = key;
            this.action = action;
        }

        public int getKey() { return key; }

        public int getAction() { return action; }
    }
}
