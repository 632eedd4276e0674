/*
 * While Block Outline is enabled, replaces the game's block outline with one in the mod's color.
 * It cancels the original, gets the outline shape of the block state at pos in the client world,
 * and draws that shape at the block's position relative to the camera.
 */
package me.norvevex.mixin;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.impl.BlockOutlineMod;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_761;
import net.minecraft.class_9974;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Block Outline custom via injeção no WorldRenderer.drawBlockOutline.
 */
@Mixin(class_761.class)
public class MixinWorldRenderer {

    @Inject(method = "drawBlockOutline", at = @At("HEAD"), cancellable = true)
    private void norvevex_blockOutline(class_4587 matrices, class_4588 vertexConsumer,
                                      class_1297 entity, double cameraX, double cameraY, double cameraZ,
                                      class_2338 pos, class_2680 state, int color, CallbackInfo ci) {
        if (NorvevexClient.INSTANCE == null) return;
        BlockOutlineMod mod = (BlockOutlineMod) NorvevexClient.INSTANCE.getModManager().getMod("Block Outline");
        if (mod == null || !mod.isEnabled()) return;

        // Cancelling only marks the original to be skipped once this hook returns, so the drawing
        // below still runs.
        ci.cancel();

        // The whole setting value is passed on, and the color parameter the game supplied is not
        // used.
        int col = mod.outlineColor.getValue();

        // The shape is queried against method_1551().field_1687, not a world passed in, so a null
        // there reaches method_26218.
        class_265 shape = state.method_26218(class_310.method_1551().field_1687, pos);

        // Each offset is the block coordinate minus the camera's. Example: block x 100 with camera
        // x 99.5 draws at 0.5.
        class_9974.method_62296(matrices, vertexConsumer, shape,
                pos.method_10263() - cameraX,
                pos.method_10264() - cameraY,
                pos.method_10260() - cameraZ,
                col);
    }
}
