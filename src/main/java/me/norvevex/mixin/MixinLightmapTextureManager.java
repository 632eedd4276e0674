/*
 * While Fullbright is enabled, makes getBrightness answer 1.0 for every light level and dimension
 * type, and the original calculation is skipped.
 */
package me.norvevex.mixin;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.impl.FullbrightMod;

import net.minecraft.class_2874;
import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Fullbright: força o brilho máximo para qualquer nível de luz.
 */
@Mixin(class_765.class)
public class MixinLightmapTextureManager {

    /**
     * The hook is static because the target is static. It sits at HEAD with cancel so the original
     * math never runs when overridden.
     */
    @Inject(method = "getBrightness",
            at = @At("HEAD"), cancellable = true)
    private static void norvevex_fullbright(class_2874 type, int lightLevel, CallbackInfoReturnable<Float> cir) {
        if (NorvevexClient.INSTANCE == null) return;
        FullbrightMod mod = (FullbrightMod) NorvevexClient.INSTANCE.getModManager().getMod("Fullbright");
        if (mod != null && mod.isEnabled()) {
            // Ignores lightLevel, so level 0 and level 15 both give 1.0.
            cir.setReturnValue(1.0f);
        }
    }
}
