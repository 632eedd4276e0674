package me.norvevex.mixin;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.impl.HitboxMod;
import me.norvevex.mod.impl.NametagsMod;

import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_9974;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hitbox rendering + Nametags always visible.
 */
@Mixin(class_897.class)
public abstract class MixinEntityRenderer<T extends class_1297> {

    @Shadow protected class_898 field_4676;

    // --- Nametags Always Visible ---
    @Inject(method = "shouldRender",
            at = @At("RETURN"),
            cancellable = true)
    private void norvevex_nametag(T entity, class_4604 frustum,
                                  double x, double y, double z,
                                  CallbackInfoReturnable<Boolean> cir) {
        // Hooks can run before the client exists, so each one returns until INSTANCE is set.
        if (NorvevexClient.INSTANCE == null) return;
        class_310 mc = class_310.method_1551();
        NametagsMod mod = (NametagsMod) NorvevexClient.INSTANCE.getModManager().getMod("Nametags");
        if (mod == null || !mod.isEnabled()) return;
        // Runs at RETURN, so it overrides the computed result, but only for the entity equal to
        // mc.field_1724. Every other entity keeps the vanilla answer.
        if (entity == mc.field_1724) cir.setReturnValue(true);
    }

    // --- Hitbox rendering ---
    @Inject(method = "render(Lnet/minecraft/client/render/entity/state/EntityRenderState;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V",
            at = @At("TAIL"))
    private void norvevex_hitbox(class_10017 state,
                                class_4587 matrices,
                                class_4597 vertexConsumers,
                                int light,
                                CallbackInfo ci) {
        if (NorvevexClient.INSTANCE == null) return;
        HitboxMod mod = (HitboxMod) NorvevexClient.INSTANCE.getModManager().getMod("Hitbox");
        if (mod == null || !mod.isEnabled()) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || mc.field_1724 == null) return;
        if (mc.field_1690.method_31044().method_31034()) return;

        // Busca a entidade no mundo pelas posições da state
        class_1297 targetEntity = null;
        // Matches each entity's position at this frame's partial tick, interpolated as the state's
        // was, by exact double equality against the state's coordinates and takes the first hit.
        // With no match nothing is drawn. This scans every entity once for each rendered entity.
        float delta = mc.method_61966().method_60637(true);
        for (class_1297 e : mc.field_1687.method_18112()) {
            class_243 p = e.method_30950(delta);
            if (p.field_1352 == state.field_53325 && p.field_1351 == state.field_53326 && p.field_1350 == state.field_53327) {
                targetEntity = e;
                break;
            }
        }
        if (targetEntity == null) return;

        // With playersOnly set, entities that are not class_1657 are skipped.
        if (mod.playersOnly.getValue() && !(targetEntity instanceof class_1657)) return;
        if (targetEntity == mc.field_1724) return;

        // Box relativo à posição da entidade, a partir do bounding box dela
        class_238 box = targetEntity.method_5829().method_989(-targetEntity.method_23317(), -targetEntity.method_23318(), -targetEntity.method_23321());

        // Only RGB is read and the line is always drawn opaque (1f). For example, 0xFF8000 gives
        // r=1.0, g≈0.502 and b=0.
        int col = mod.boxColor.getValue();
        float r = ((col >> 16) & 0xFF) / 255f;
        float g = ((col >>  8) & 0xFF) / 255f;
        float b = (col & 0xFF) / 255f;

        // The dispatcher has already moved the stack to the entity, so the box shifted to the
        // origin above is drawn around it.
        class_4588 consumer = vertexConsumers.getBuffer(class_1921.field_21695);
        class_9974.method_62292(
            matrices, consumer, box.field_1323, box.field_1322, box.field_1321, box.field_1320, box.field_1325, box.field_1324, r, g, b, 1f);
    }

}
