/*
 * Turns key presses into toggles for the Toggle Sneak and Toggle Sprint mods. On each press it
 * checks whether the key matches the bindings in field_1832 and field_1867 and flips the matching
 * enabled mod. It runs at HEAD without cancelling, so the game still handles the key itself.
 */
package me.norvevex.mixin;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.impl.ToggleSneakMod;
import me.norvevex.mod.impl.ToggleSprintMod;

import net.minecraft.class_309;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Captura teclas pressionadas para atalhos dos mods.
 */
@Mixin(class_309.class)
public class MixinKeyboardMixin {

    @Inject(method = "onKey", at = @At("HEAD"))
    private void norvevex_onKey(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        // Only presses act. Releases and repeats are ignored, so holding a key toggles once.
        if (NorvevexClient.INSTANCE == null || action != GLFW.GLFW_PRESS) return;
        class_310 mc = class_310.method_1551();
        // The bindings are read from field_1690, so nothing is checked until it exists.
        if (mc.field_1690 == null) return;

        ToggleSneakMod sneak = (ToggleSneakMod) NorvevexClient.INSTANCE.getModManager().getMod("Toggle Sneak");
        // The two checks are independent, so a key matching both bindings flips both mods on the
        // same press.
        if (sneak != null && sneak.isEnabled() && mc.field_1690.field_1832.method_1417(key, scancode)) {
            sneak.toggle();
        }

        ToggleSprintMod sprint = (ToggleSprintMod) NorvevexClient.INSTANCE.getModManager().getMod("Toggle Sprint");
        if (sprint != null && sprint.isEnabled() && mc.field_1690.field_1867.method_1417(key, scancode)) {
            sprint.toggle();
        }
    }
}
