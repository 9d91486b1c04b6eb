// Stand-in of Minecraft: a vector.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public Vec3 add(Vec3 o) { return new Vec3(x + o.x, y + o.y, z + o.z); }

    public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
}
