/*
 * Divides the value returned by getFOVModifier by four while the ZOOM key binding reports it is
 * active, and leaves it unchanged otherwise.
 */
package com.priverix.optamod.mixin;

import com.priverix.optamod.OptaModKeybinds;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.GameRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GameRenderer.class)
public class GameRendererMixin {

    @Inject(
        method = "getFOVModifier",
        at = @At("RETURN"),
        cancellable = true
    )
    private void onGetFOVModifier(ActiveRenderInfo activeRenderInfoIn, float partialTicks, boolean useFOVSetting, CallbackInfoReturnable<Double> cir) {
        // While the zoom key is held, narrow the field of view to a quarter
        if (OptaModKeybinds.ZOOM.func_151470_d()) {
            // Injected at RETURN, so this reads the already computed result; a returned 70.0
            // becomes 17.5.
            double originalFov = cir.getReturnValue();
            // Mixin lets setReturnValue replace the result only because the injection is marked
            // cancellable.
            cir.setReturnValue(originalFov / 4.0);
        }
    }
}
