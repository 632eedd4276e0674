package me.norvevex.mixin;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.impl.CpsMod;
import me.norvevex.performance.ClientSettings;

import net.minecraft.class_310;
import net.minecraft.class_312;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Captura cliques do mouse para o CpsMod e scroll para disable hotbar scroll.
 */
@Mixin(class_312.class)
public class MixinMouseMixin {

    @Inject(method = "onMouseButton", at = @At("HEAD"))
    private void norvevex_onMouseButton(long window, int button, int action, int mods, CallbackInfo ci) {
        if (NorvevexClient.INSTANCE == null) return;
        // Releases are ignored so each click is counted once.
        if (action != GLFW.GLFW_PRESS) return;
        CpsMod cps = (CpsMod) NorvevexClient.INSTANCE.getModManager().getMod("CPS Display");
        if (cps == null || !cps.isEnabled()) return;

        // Only the left and right buttons are counted.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) cps.registerLeftClick();
        else if (button == GLFW.GLFW_MOUSE_BUTTON_RIGHT) cps.registerRightClick();
    }

    /**
     * Disable Hotbar Scroll: cancela o scroll do mouse se a opção estiver ativa.
     */
    @Inject(method = "onMouseScroll",
            at = @At("HEAD"), cancellable = true)
    private void norvevex_scrollDisable(long window, double horizontal, double vertical, CallbackInfo ci) {
        if (NorvevexClient.INSTANCE == null) return;
        ClientSettings settings = NorvevexClient.INSTANCE.getPerformanceManager().getClientSettings();
        // Cancels only while no screen is open, which is when the wheel moves the hotbar.
        if (settings != null && settings.disableHotbarScroll && class_310.method_1551().field_1755 == null) {
            ci.cancel();
        }
    }
}
