/*
 * On each attack, measures the distance from method_33571 of the attacker to the target's vertical
 * midpoint and hands it to Reach Display. It then tells Combo Counter a hit landed. Nothing
 * happens before the client singleton exists or when field_9236 is false.
 */
package me.norvevex.mixin;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.impl.ComboCounterMod;
import me.norvevex.mod.impl.ReachDisplayMod;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class MixinPlayerEntity {

    /**
     * Reach Display — registra a distância entre os olhos do jogador e o alvo.
     */
    @Inject(method = "attack", at = @At("HEAD"))
    private void norvevex_onAttack(class_1297 target, CallbackInfo ci) {
        // Guard: NorvevexClient not ready at early boot
        if (NorvevexClient.INSTANCE == null) return;

        class_1657 self = (class_1657)(Object)this;
        // Only worlds whose field_9236 is true are measured, so each attack is counted once on
        // this side.
        if (!self.method_37908().field_9236) return; // server-side safety
        class_243 selfPos = self.method_33571();
        // The target point is its position raised by half its height. Example: y=64 with height
        // 1.8 gives y=64.9.
        class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() / 2.0, 0);
        // Straight-line distance, narrowed to float for the display mod.
        float reach = (float) selfPos.method_1022(targetPos);

        // ReachDisplay
        ReachDisplayMod rm = (ReachDisplayMod) NorvevexClient.INSTANCE.getModManager().getMod("Reach Display");
        // Each mod is checked on its own, so either can be disabled without affecting the other.
        if (rm != null && rm.isEnabled()) rm.setLastReach(reach);

        // ComboCounter
        ComboCounterMod cm = (ComboCounterMod) NorvevexClient.INSTANCE.getModManager().getMod("Combo Counter");
        if (cm != null && cm.isEnabled()) cm.onHitEntity();
    }
}
