// Stand-in of Forge: the side the game runs as, chosen by the host.
package net.minecraftforge.fml.loading;

public class FMLEnvironment {
    public enum Dist {
        CLIENT, DEDICATED_SERVER;

        public boolean isClient() { return this == CLIENT; }
    }

    public static Dist dist = Dist.CLIENT;
}
