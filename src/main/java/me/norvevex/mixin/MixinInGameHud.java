/*
 * Replaces the game's crosshair with the Crosshair mod's own drawing while that mod is enabled.
 * With the mod absent or disabled, the original runs unchanged.
 */
package me.norvevex.mixin;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.impl.CrosshairMod;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injeta elementos de HUD (crosshair customizado).
 */
@Mixin(class_329.class)
public class MixinInGameHud {

    /**
     * Runs at HEAD so that cancelling keeps the original crosshair from also being drawn over the
     * mod's.
     */
    @Inject(method = "renderCrosshair",
            at = @At("HEAD"),
            cancellable = true)
    private void norvevex_crosshair(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        if (NorvevexClient.INSTANCE == null) return;
        CrosshairMod mod = (CrosshairMod) NorvevexClient.INSTANCE.getModManager().getMod("Crosshair");
        if (mod != null && mod.isEnabled()) {
            // The mod draws first. The cancel after it only skips the rest of the original method.
            mod.renderCrosshair(context);
            ci.cancel();
        }
    }
}
