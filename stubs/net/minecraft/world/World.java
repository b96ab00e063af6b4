// Stand-in for Minecraft's world: its entities, and whether it is the client's.
package net.minecraft.world;

import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;

public class World {
    public boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && e.func_174813_aQ().intersects(box)) found.add(type.cast(e));
        return found;
    }
}
