// Stand-in for Minecraft's entity: a named position in a world.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public String name = getClass().getSimpleName();
    public double x, y, z;

    /**
     * Fixed half-block box; Minecraft sizes it per entity type.
     */
    public AxisAlignedBB func_174813_aQ() { return new AxisAlignedBB(x - 0.25D, y, z - 0.25D, x + 0.25D, y + 0.5D, z + 0.25D); }
    public double func_70068_e(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    public String toString() { return name + " " + x + " " + y + " " + z; }
}
