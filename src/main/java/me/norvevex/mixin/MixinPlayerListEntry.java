/*
 * Swaps in the Norvevex cape on the skin textures of the local player's list entry only.
 */
package me.norvevex.mixin;

import me.norvevex.client.NorvevexClient;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_640;
import net.minecraft.class_8685;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Show Cape: the local player's own entry answers its skin textures with the Norvevex cape
 * whenever CapeManager gives one.
 */
@Mixin(class_640.class)
public class MixinPlayerListEntry {

    @Inject(method = "getSkinTextures", at = @At("RETURN"), cancellable = true)
    private void norvevex_cape(CallbackInfoReturnable<class_8685> cir) {
        if (NorvevexClient.INSTANCE == null) return;
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.method_1562() == null) return;
        // Compares by identity the entry returned by method_2871 for the local player's
        // method_5667 with this one. Other players' entries therefore keep their own textures.
        if (mc.method_1562().method_2871(mc.field_1724.method_5667()) != (Object) this) return;
        class_2960 cape = NorvevexClient.INSTANCE.getCapeManager().getCapeTexture();
        // With no cape texture, the original result is returned unchanged.
        if (cape == null) return;
        class_8685 t = cir.getReturnValue();
        // Builds a new record that copies every component except the third, which becomes the
        // cape.
        cir.setReturnValue(new class_8685(t.comp_1626(), t.comp_1911(), cape, t.comp_1628(), t.comp_1629(), t.comp_1630()));
    }
}
