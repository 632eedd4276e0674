package me.norvevex.mixin;

import me.norvevex.client.NorvevexClient;
import me.norvevex.performance.ClientSettings;

import net.minecraft.class_1041;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWVidMode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1041.class)
public class MixinWindow {

    @Shadow private long field_5187;
    /** The window's x, y, width and height before borderless was applied; null while windowed. */
    @Unique private int[] norvevex_windowed;

    /**
     * Borderless fullscreen — intercepta o toggle de fullscreen e aplica modo borderless.
     */
    @Inject(method = "toggleFullscreen",
            at = @At("HEAD"), cancellable = true)
    private void norvevex_borderless(CallbackInfo ci) {
        // Guard: client not ready
        if (NorvevexClient.INSTANCE == null) return;

        // A toggle while borderless gives the window back its border, position and size.
        if (norvevex_windowed != null) {
            GLFW.glfwSetWindowAttrib(this.field_5187, GLFW.GLFW_DECORATED, GLFW.GLFW_TRUE);
            GLFW.glfwSetWindowPos(this.field_5187, norvevex_windowed[0], norvevex_windowed[1]);
            GLFW.glfwSetWindowSize(this.field_5187, norvevex_windowed[2], norvevex_windowed[3]);
            norvevex_windowed = null;
            ci.cancel();
            return;
        }

        ClientSettings s = NorvevexClient.INSTANCE.getPerformanceManager().getClientSettings();
        // With borderless off, the vanilla toggle runs unchanged.
        if (s != null && s.borderlessFullscreen) {
        // Borderless: remove a borda da janela e a faz ocupar toda a tela
        long monitor = GLFW.glfwGetPrimaryMonitor();
        GLFWVidMode mode = GLFW.glfwGetVideoMode(monitor);
        // Sizes the window to the primary monitor's current mode at 0,0, whichever monitor it is
        // on.
        if (mode != null) {
            int[] x = new int[1], y = new int[1], w = new int[1], h = new int[1];
            GLFW.glfwGetWindowPos(this.field_5187, x, y);
            GLFW.glfwGetWindowSize(this.field_5187, w, h);
            norvevex_windowed = new int[] {x[0], y[0], w[0], h[0]};
            GLFW.glfwSetWindowAttrib(this.field_5187, GLFW.GLFW_DECORATED, GLFW.GLFW_FALSE);
            GLFW.glfwSetWindowPos(this.field_5187, 0, 0);
            GLFW.glfwSetWindowSize(this.field_5187, mode.width(), mode.height());
        }
        // The toggle is cancelled even when no video mode was returned, leaving the window
        // unchanged.
        ci.cancel();
        }
    }
}
