// Stand-in for Minecraft's entity renderer: each entity drawn is shown, a target of the mod's mixins.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class EntityRenderer {
    public void doRender(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        Minecraft.func_71410_x().shown.add("drawn " + entity);
    }
}
