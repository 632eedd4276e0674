/*
 * Drives the performance manager once per client tick by calling its onTick at the start of the
 * target's tick method.
 */
package me.norvevex.mixin;

import me.norvevex.client.NorvevexClient;
import me.norvevex.performance.PerformanceManager;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MixinMinecraftClient {

    @Shadow private int field_1752;

    /**
     * Injeta tick do PerformanceManager.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void norvevex_onTick(CallbackInfo ci) {
        if (NorvevexClient.INSTANCE == null) return;
        PerformanceManager pm = NorvevexClient.INSTANCE.getPerformanceManager();
        // A null manager just makes this tick a no-op.
        if (pm != null) pm.onTick();
    }
}
