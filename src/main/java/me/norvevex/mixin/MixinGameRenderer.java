package me.norvevex.mixin;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.impl.HurtCamMod;
import me.norvevex.mod.impl.ZoomMod;

import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class MixinGameRenderer {

    /**
     * Zoom FOV — modifica FOV quando mod Zoom está ativo.
     */
    @Inject(method = "getFov",
            at = @At("RETURN"),
            cancellable = true)
    private void norvevex_modifyFov(class_4184 camera, float tickDelta,
                                   boolean changingFov,
                                   CallbackInfoReturnable<Float> cir) {
        if (NorvevexClient.INSTANCE == null) return;
        // Any exception is logged and swallowed, leaving the vanilla FOV in place.
        try {
            ZoomMod zoom = (ZoomMod) NorvevexClient.INSTANCE.getModManager().getMod("Zoom");
            // Gated on isZooming, not isEnabled.
            if (zoom != null && zoom.isZooming()) {
                // Clamped to the range 10 to 110, so 5 becomes 10 and 130 becomes 110.
                float zoomFov = zoom.getZoomFov();
                // Limita o FOV entre 10 e 110
                zoomFov = Math.max(10f, Math.min(110f, zoomFov));
                // Set at RETURN, so it overrides whatever vanilla computed.
                cir.setReturnValue(zoomFov);
            }
        } catch (Exception e) {
            // Nunca quebrar o jogo por causa de FOV!
            NorvevexClient.LOGGER.warn("[Norvevex] Error applying zoom: {}", e.getMessage());
        }
    }

    /**
     * Hurt Cam: cancela o tilt da câmera ao levar dano quando o mod Hurt Cam está ativo.
     */
    @Inject(method = "tiltViewWhenHurt",
            at = @At("HEAD"), cancellable = true)
    private void norvevex_cancelHurtCam(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        if (NorvevexClient.INSTANCE == null) return;
        HurtCamMod mod = (HurtCamMod) NorvevexClient.INSTANCE.getModManager().getMod("Hurt Cam");
        // Cancelling at HEAD skips the whole tilt while the mod is enabled.
        if (mod != null && mod.isEnabled()) ci.cancel();
    }
}
