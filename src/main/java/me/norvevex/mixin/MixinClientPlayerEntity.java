/*
 * Watches the value read as currentHealth at the start of every tick of the mixin target and tells
 * the Combo Counter mod when it falls. The previous reading is kept per instance in prevHealth. A
 * report goes out only when a reading exists, the new one is lower, the client is set and the mod
 * is enabled.
 */
package me.norvevex.mixin;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.impl.ComboCounterMod;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public class MixinClientPlayerEntity {

    /**
     * -1 marks that no reading has been taken yet, so the first tick only records a value and
     * reports nothing.
     */
    private float prevHealth = -1;

    @Inject(method = "tick", at = @At("HEAD"))
    private void norvevex_onTick(CallbackInfo ci) {
        class_746 self = (class_746)(Object)this;
        float currentHealth = self.method_6032();

        // Only a drop between consecutive ticks counts.
        if (prevHealth != -1 && currentHealth < prevHealth) {
            NorvevexClient client = NorvevexClient.INSTANCE;
            if (client != null) {
                // Looked up by display name. The cast assumes whatever is registered as "Combo
                // Counter" is a ComboCounterMod.
                ComboCounterMod cm = (ComboCounterMod) client.getModManager().getMod("Combo Counter");
                if (cm != null && cm.isEnabled()) cm.onTakeDamage();
            }
        }
        // Stored on every tick, even when nothing was reported, so a drop is measured only against
        // the tick before. Example: 20 then 17 reports once, while 17 then 17 reports nothing.
        prevHealth = currentHealth;
    }
}
