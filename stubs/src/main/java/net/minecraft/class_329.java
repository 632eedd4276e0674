// Stand-in for Minecraft's InGameHud (intermediary class_329): the crosshair, then Fabric API's
// HUD callback.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {

    private final class_310 client;

    public class_329(class_310 client) {
        this.client = client;
    }

    public void render(class_332 context, class_9779 tickCounter) {
        method_1736(context, tickCounter);
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }

    /** A white 9x9 plus at the centre, in first person only. */
    public void method_1736(class_332 context, class_9779 tickCounter) {
        if (!client.field_1690.method_31044().method_31034()) return;
        int cx = client.method_22683().method_4486() / 2, cy = client.method_22683().method_4502() / 2;
        context.method_25294(cx - 4, cy, cx + 5, cy + 1, 0xFFFFFFFF);
        context.method_25294(cx, cy - 4, cx + 1, cy + 5, 0xFFFFFFFF);
    }
}
