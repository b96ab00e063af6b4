/*
 * Cancels an entity's render call before it starts when smart culling is on and the entity is
 * farther than the configured distance from the entity held in field_71439_g; that entity itself
 * is always drawn.
 */
package com.priverix.optamod.mixin;

import com.priverix.optamod.OptaModConfigManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityRenderer.class)
public class EntityRendererMixin {

    @Inject(
        method = "doRender",
        at = @At("HEAD"),
        cancellable = true
    )
    private void onDoRender(Entity entity, double x, double y, double z, float entityYaw, float partialTicks, CallbackInfo ci) {
        if (!OptaModConfigManager.enableSmartCulling) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || entity == mc.field_71439_g) return;

        // -1 means no distance limit
        int maxDist = OptaModConfigManager.entityRenderDistance;
        if (maxDist == -1) return;

        // Compared against the squared limit, so no square root is needed; with a limit of 64, any
        // distSq above 4096 cancels the render.
        double distSq = entity.func_70068_e(mc.field_71439_g);
        if (distSq > maxDist * maxDist) {
            ci.cancel();
        }
    }
}
