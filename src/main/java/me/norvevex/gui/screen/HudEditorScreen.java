/*
 * Lets the user arrange HUD elements on screen by drawing a grid, a top bar with an enabled count
 * and a Settings button, and a preview of each HUD mod with its outline, name, toggle state and
 * scale. Mouse input edits the mods in place. A click either toggles a mod through a fixed box at
 * its centre or starts a drag, dragging moves the mod within screen bounds, and scrolling changes
 * its scale. The drag state set on click is read while dragging and cleared on release. Changes
 * are saved through the config manager on toggle, on drag release, on each scroll step and on
 * close.
 */
package me.norvevex.gui.screen;

import java.util.List;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.Mod;
import me.norvevex.util.RenderUtil;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class HudEditorScreen extends class_437 {

    /**
     * Mod being dragged. It is set by a left click on a preview, read by the drag handler and
     * cleared on release.
     */
    private Mod dragging = null;
    /**
     * Cursor position relative to the dragged mod's top-left corner at click time, so the element
     * keeps its grab point instead of snapping its corner to the cursor.
     */
    private int dragOffX = 0, dragOffY = 0;
    /**
     * One hover progress value per entry of hudMods, in the same order. Both are replaced together
     * in method_25426, so the indexes always match.
     */
    private float[] hoverAnims;
    private List<Mod> hudMods;
    private float openAnim = 0f;

    public HudEditorScreen() {
        super(class_2561.method_43470("HUD Editor"));
    }

    @Override
    protected void method_25426() {
        hudMods = NorvevexClient.INSTANCE.getHudManager().getHudMods();
        hoverAnims = new float[hudMods.size()];
    }

    @Override
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Covers the whole screen with a mostly transparent dark tint (alpha 0x55).
        ctx.method_25294(0, 0, field_22789, field_22790, 0x55000008);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        openAnim = RenderUtil.smoothStep(openAnim, 1.0f, 0.10f);

        // Backdrop: the base render draws method_25420's, under everything below
        super.method_25394(ctx, mouseX, mouseY, delta);

        // Background grid
        drawGrid(ctx);

        // Top bar
        drawTopBar(ctx, mouseX, mouseY);

        // Draw HUD mods
        for (int i = 0; i < hudMods.size(); i++) {
            Mod mod = hudMods.get(i);
            boolean isHov = isHovering(mouseX, mouseY, mod);
            // Moves each preview's hover value toward 1 while the cursor is inside its padded box
            // and toward 0 otherwise. renderHudPreview uses it as the glow alpha and skips the
            // overlays below 0.01.
            hoverAnims[i] = RenderUtil.smoothStep(hoverAnims[i], isHov ? 1f : 0f, 0.15f);
            renderHudPreview(ctx, mod, hoverAnims[i]);
        }

        // Bottom hint bar
        String hint = "← Drag to move   ↕ Scroll to resize   ESC to save & close";
        // Centres the hint. Its panel extends 6 px past the text on each side and sits between 21
        // and 5 px above the bottom edge.
        int hintX = field_22789 / 2 - field_22793.method_1727(hint) / 2;
        ctx.method_25294(hintX - 6, field_22790 - 21, hintX + field_22793.method_1727(hint) + 6, field_22790 - 5, 0xCC0A0A14);
        ctx.method_49601(hintX - 6, field_22790 - 21, field_22793.method_1727(hint) + 12, 16, 0xFF222240);
        ctx.method_25303(field_22793, hint, hintX, field_22790 - 17, 0xFFCCCCCC);
    }

    private void drawGrid(class_332 ctx) {
        // Draws 1 px lines every 32 px, starting at the top-left corner, in a faint colour (alpha
        // 0x18).
        int spacing = 32;
        int col = 0x18446699;
        for (int x = 0; x < field_22789; x += spacing)
            ctx.method_25294(x, 0, x + 1, field_22790, col);
        for (int y = 0; y < field_22790; y += spacing)
            ctx.method_25294(0, y, field_22789, y + 1, col);
    }

    private void drawTopBar(class_332 ctx, int mx, int my) {
        int barW = 280, barX = field_22789 / 2 - barW / 2;
        // Backdrop
        ctx.method_25294(barX, 6, barX + barW, 36, 0xFF0A0A16);
        RenderUtil.drawRoundedRect(ctx, barX, 8, barW, 26, 6, 0xFF111122);
        ctx.method_49601(barX, 8, barW, 26, 0xFF2A2A55);
        // Accent underline
        ctx.method_25294(barX + 10, 8, barX + barW - 10, 9, RenderUtil.ACCENT);
        // Title
        String title = "⌖  HUD Editor  —  " + countEnabled() + " active";
        ctx.method_25303(field_22793, title, field_22789 / 2 - field_22793.method_1727(title) / 2, 17, RenderUtil.TEXT_WHITE);
        // Settings button
        int btnX = barX + barW - 64;
        // The button is 56 by 22 px and starts 64 px in from the right edge of the centred 280 px
        // bar. For example, an 854 px wide screen gives barX 287 and a button from x 503 to 559.
        // method_25402 repeats this geometry for its hit test, so the two must change together.
        boolean hov = mx >= btnX && mx <= btnX + 56 && my >= 10 && my <= 32;
        RenderUtil.drawRoundedRect(ctx, btnX, 10, 56, 22, 5, hov ? RenderUtil.ACCENT : 0xFF1A1A32);
        ctx.method_49601(btnX, 10, 56, 22, hov ? RenderUtil.ACCENT : 0xFF2A2A55);
        ctx.method_25303(field_22793, "Settings", btnX + (56 - field_22793.method_1727("Settings")) / 2, 17, hov ? RenderUtil.TEXT_WHITE : RenderUtil.TEXT_GRAY);
    }

    private int countEnabled() {
        // Feeds the title count. Disabled mods still appear and can be edited.
        return (int) hudMods.stream().filter(Mod::isEnabled).count();
    }

    private void renderHudPreview(class_332 ctx, Mod mod, float hover) {
        // Size is the base width and height times the scale, truncated to whole pixels. For
        // example, 100 by 20 at scale 1.5 gives 150 by 30.
        int x = mod.getHudX(), y = mod.getHudY();
        int w = (int)(mod.getHudWidth() * mod.getHudScale());
        int h = (int)(mod.getHudHeight() * mod.getHudScale());

        // Let mod render its content
        mod.onRenderHud(ctx, 0f);

        // Outline — always visible, stronger on hover
        int outlineCol = mod.isEnabled() ? 0x66338833 : 0x44333366;
        // The outline is drawn 2 px outside the content, which matches the padded box that
        // isHovering tests.
        ctx.method_49601(x - 2, y - 2, w + 4, h + 4, outlineCol);

        // Hover glow
        if (hover > 0.01f) {
            ctx.method_49601(x - 2, y - 2, w + 4, h + 4,
                RenderUtil.withAlpha(mod.isEnabled() ? RenderUtil.GREEN : RenderUtil.ACCENT, hover));

            // Mod name label above
            String label = mod.getIcon() + " " + mod.getName();
            int lw = field_22793.method_1727(label);
            int lx = x + w / 2 - lw / 2;
            // The label goes 13 px above the preview, but it is clamped to y 0 so a mod at the top
            // edge keeps its label on screen.
            int ly = Math.max(0, y - 13);
            ctx.method_25294(lx - 4, ly - 2, lx + lw + 4, ly + 11, 0xEE0A0A18);
            ctx.method_49601(lx - 4, ly - 2, lw + 8, 13, 0xFF222244);
            ctx.method_25303(field_22793, label, lx, ly, RenderUtil.TEXT_WHITE);

            // Toggle pill centered inside the mod preview
            String toggleLabel = mod.isEnabled() ? "✓ Enabled" : "✕ Disabled";
            int tl = field_22793.method_1727(toggleLabel);
            int tx = x + w / 2 - tl / 2;
            // The pill's width comes from its text. The click handler tests its own fixed 60 by 13
            // px box around the same centre.
            int ty = y + h / 2 - 4;
            ctx.method_25294(tx - 5, ty - 3, tx + tl + 5, ty + 12, 0xEE0A0A18);
            ctx.method_49601(tx - 5, ty - 3, tl + 10, 15, mod.isEnabled() ? 0xFF33AA44 : 0xFFAA3333);
            ctx.method_25303(field_22793, toggleLabel, tx, ty, mod.isEnabled() ? RenderUtil.GREEN : RenderUtil.RED);

            // Scale hint
            String scaleLabel = String.format("%.1fx", mod.getHudScale());
            // The scale is shown with one decimal (1.5 gives "1.5x") and is right-aligned just
            // under the preview's bottom-right corner.
            ctx.method_25294(x + w - field_22793.method_1727(scaleLabel) - 3, y + h + 1, x + w + 2, y + h + 12, 0xCC0A0A18);
            ctx.method_25303(field_22793, scaleLabel, x + w - field_22793.method_1727(scaleLabel), y + h + 2, 0xFF8888AA);

            // Resize handle corner
            ctx.method_25294(x + w - 5, y + h - 5, x + w + 2, y + h + 2, RenderUtil.ACCENT);
        }
    }

    private boolean isHovering(int mx, int my, Mod mod) {
        // The box is padded by 2 px on every side so it covers the outline, and its edges count as
        // inside.
        int x = mod.getHudX() - 2, y = mod.getHudY() - 2;
        int w = (int)(mod.getHudWidth() * mod.getHudScale()) + 4;
        int h = (int)(mod.getHudHeight() * mod.getHudScale()) + 4;
        return mx >= x && mx <= x + w && my >= y && my <= y + h;
    }

    @Override
    public boolean method_25402(double mx, double my, int button) {
        // A click on the Settings button opens ClientScreen before any HUD hit test runs.
        int barW = 280, barX = field_22789 / 2 - barW / 2;
        int btnX = barX + barW - 64;

        // Settings button
        if (mx >= btnX && mx <= btnX + 56 && my >= 10 && my <= 32) {
            field_22787.method_1507(new ClientScreen());
            return true;
        }

        // Drag HUD items
        for (Mod mod : hudMods) {
            if (isHovering((int)mx, (int)my, mod) && button == 0) {
                int x = mod.getHudX(), y = mod.getHudY();
                int w = (int)(mod.getHudWidth() * mod.getHudScale());
                int h = (int)(mod.getHudHeight() * mod.getHudScale());
                // The toggle hit box is 60 by 13 px, centred horizontally, with its top 6 px above
                // the preview's centre.
                int tx = x + w / 2 - 30, ty = y + h / 2 - 6;

                // Check toggle click
                if (mx >= tx && mx <= tx + 60 && my >= ty && my <= ty + 13) {
                    // A toggle saves at once and returns without starting a drag.
                    mod.setEnabled(!mod.isEnabled());
                    NorvevexClient.INSTANCE.getConfigManager().save();
                    return true;
                }

                // Start drag
                dragging = mod;
                // For example, a mod at (100, 50) clicked at (130, 60) stores offsets 30 and 10.
                dragOffX = (int)(mx - mod.getHudX());
                dragOffY = (int)(my - mod.getHudY());
                return true;
            }
        }
        return super.method_25402(mx, my, button);
    }

    @Override
    public boolean method_25406(double mx, double my, int button) {
        // Moves made during a drag are saved once here, not on every drag event.
        if (dragging != null) {
            NorvevexClient.INSTANCE.getConfigManager().save();
            dragging = null;
        }
        return super.method_25406(mx, my, button);
    }

    @Override
    public boolean method_25403(double mx, double my, int button, double dx, double dy) {
        if (dragging != null && button == 0) {
            // Keeps the corner between 0 and the screen size minus the scaled size. A 150 px wide
            // element on an 854 px screen can go from x 0 to 704. If the element is wider than the
            // screen, the outer max wins and x stays 0.
            int nx = Math.max(0, Math.min(field_22789 - (int)(dragging.getHudWidth() * dragging.getHudScale()), (int)(mx - dragOffX)));
            int ny = Math.max(0, Math.min(field_22790 - (int)(dragging.getHudHeight() * dragging.getHudScale()), (int)(my - dragOffY)));
            dragging.setHudX(nx);
            dragging.setHudY(ny);
            return true;
        }
        return super.method_25403(mx, my, button, dx, dy);
    }

    @Override
    public boolean method_25401(double mx, double my, double hAmt, double vAmt) {
        for (Mod mod : hudMods) {
            if (isHovering((int)mx, (int)my, mod)) {
                // Each scroll unit changes the scale by 0.1, kept within 0.5 to 3.0. For example,
                // 1.0 becomes 1.1 after one step up, and 3.0 stays 3.0. Each step is saved.
                float newScale = Math.max(0.5f, Math.min(3.0f, mod.getHudScale() + (float)(vAmt * 0.1f)));
                mod.setHudScale(newScale);
                NorvevexClient.INSTANCE.getConfigManager().save();
                return true;
            }
        }
        return super.method_25401(mx, my, hAmt, vAmt);
    }

    @Override
    public void method_25419() {
        // Saves once more before handing off to the base close.
        NorvevexClient.INSTANCE.getConfigManager().save();
        super.method_25419();
    }

    /**
     * Returning false keeps the game running while the editor is open.
     */
    @Override
    public boolean method_25421() { return false; }
}
