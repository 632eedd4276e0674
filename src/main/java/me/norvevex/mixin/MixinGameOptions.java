/*
 * After the options finish loading, asks the performance manager for its client settings and
 * discards the result.
 */
package me.norvevex.mixin;

import me.norvevex.client.NorvevexClient;

import net.minecraft.class_315;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_315.class)
public abstract class MixinGameOptions {

    @Inject(method = "load", at = @At("RETURN"))
    private void norvevex_onLoad(CallbackInfo ci) {
        // Skips while the client singleton is not yet set.
        if (NorvevexClient.INSTANCE == null) return;
        NorvevexClient.INSTANCE.getPerformanceManager().getClientSettings();
    }
}
