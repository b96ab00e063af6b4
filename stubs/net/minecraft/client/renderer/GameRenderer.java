// Stand-in for Minecraft's game renderer: the field of view, a target of the mod's mixins.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class GameRenderer {
    public double getFOVModifier(ActiveRenderInfo info, float partialTicks, boolean useFOVSetting) {
        return Minecraft.func_71410_x().field_71474_y.fov;
    }
}
