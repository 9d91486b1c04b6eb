// Stand-in of Minecraft: the way a packet travels.
package net.minecraft.network.protocol;

public enum PacketFlow { SERVERBOUND, CLIENTBOUND }
