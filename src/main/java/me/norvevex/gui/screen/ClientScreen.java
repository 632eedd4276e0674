/*
 * Draws and runs a centered panel with two tabs: a two-column grid of mod cards with category
 * filters, toggles and an optional per-mod settings view, and a page of client-wide toggles plus a
 * three-step performance preset. Drawing and click handling are separate passes. Each pass
 * rebuilds the same layout from panelX/panelY, the fixed sizes and scrollY, so an offset changed
 * in a draw method must also change in its matching click handler. The two passes share activeTab,
 * activeCategory, settingsMod and the scroll pair, and a non-null settingsMod replaces the tab
 * content. Every mod or setting change made by a click is saved through the config manager right
 * away.
 */
package me.norvevex.gui.screen;

import java.util.List;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.Mod;
import me.norvevex.mod.settings.BooleanSetting;
import me.norvevex.mod.settings.ColorSetting;
import me.norvevex.mod.settings.FloatSetting;
import me.norvevex.mod.settings.IntSetting;
import me.norvevex.mod.settings.ModSetting;
import me.norvevex.performance.ClientSettings;
import me.norvevex.util.RenderUtil;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class ClientScreen extends class_437 {

    /**
     * These values equal the indexes of the "Mods" and "Settings" entries in the tab arrays,
     * because the click loop assigns activeTab = i directly.
     */
    private static final int TAB_MODS     = 0;
    private static final int TAB_SETTINGS = 1;

    private int activeTab = TAB_MODS;
    private int panelX, panelY, panelW, panelH;
    /**
     * With CARD_W 190 and CARD_GAP 6, two columns starting 10 px in end at 396, which leaves room
     * inside the 420 width for the scrollbar drawn 5 px from the right edge.
     */
    private static final int PANEL_W = 420;
    private static final int PANEL_H = 360;
    private static final int CARD_W  = 190;
    private static final int CARD_H  = 52;
    private static final int CARD_GAP= 6;

    /**
     * scrollY is the offset actually drawn, and it is eased toward targetScrollY. Only the wheel
     * handler sets the target, clamped to 0..maxScroll. Tab and filter clicks reset both to 0.
     */
    private float scrollY = 0;
    private float targetScrollY = 0;
    private static final float SCROLL_SPEED = 0.15f;

    // Settings detail view
    private Mod settingsMod = null;

    // Animation
    private float openAnim = 0f;

    // Category filter for mods tab
    private Mod.ModCategory activeCategory = null;

    public ClientScreen() {
        super(class_2561.method_43470("Norvevex Client"));
    }

    /**
     * Centers the fixed-size panel in the area field_22789 by field_22790 using integer division.
     * For example, 900 gives panelX = 450 - 210 = 240.
     */
    @Override
    protected void method_25426() {
        panelX = field_22789 / 2 - PANEL_W / 2;
        panelY = field_22790 / 2 - PANEL_H / 2;
        panelW = PANEL_W;
        panelH = PANEL_H;
    }

    /**
     * Covers the whole area with a dark color at alpha 0x60, so what lies behind stays partly
     * visible.
     */
    @Override
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Darken background
        ctx.method_25294(0, 0, field_22789, field_22790, 0x60000008);
    }

    /**
     * Each render call advances both eases, draws the inherited content and blur unscaled, then
     * draws the panel inside a pushed scale transform that grows from 0.92 to 1.0 as openAnim
     * approaches 1.
     */
    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Open animation
        openAnim = RenderUtil.smoothStep(openAnim, 1f, 0.12f);
        // The scroll eases toward its target with factor SCROLL_SPEED on each render, so a wheel
        // step is spread over several frames.
        scrollY = RenderUtil.smoothStep(scrollY, targetScrollY, SCROLL_SPEED);

        // Darken background (the base render draws method_25420's), then blur
        super.method_25394(ctx, mouseX, mouseY, delta);
        // The blur is drawn after the inherited render, so it covers whatever that render drew.
        RenderUtil.drawBlurBackground(ctx, 0, 0, field_22789, field_22790);

        // Scale up from center
        float scale = 0.92f + openAnim * 0.08f;
        // The scale is applied around the screen's center: translate to the center, scale, then
        // translate back. super.method_25394 has run before the push, so inherited drawables are
        // not scaled.
        ctx.method_51448().method_22903();
        ctx.method_51448().method_46416(field_22789 / 2f, field_22790 / 2f, 0);
        ctx.method_51448().method_22905(scale, scale, 1f);
        ctx.method_51448().method_46416(-field_22789 / 2f, -field_22790 / 2f, 0);

        // Panel background
        RenderUtil.drawRoundedRect(ctx, panelX, panelY, panelW, panelH, 10, RenderUtil.BG_DARK);
        ctx.method_49601(panelX, panelY, panelW, panelH, 0xFF1E1E3A);

        // Title bar
        RenderUtil.drawRoundedRect(ctx, panelX, panelY, panelW, 36, 10, RenderUtil.BG_MID);
        ctx.method_25294(panelX, panelY + 26, panelX + panelW, panelY + 36, RenderUtil.BG_MID); // fill bottom corners

        ctx.method_25303(field_22793, "Norvevex  Client", panelX + 14, panelY + 12, RenderUtil.TEXT_WHITE);

        // Close button
        int closeX = panelX + panelW - 22;
        // This 14 by 14 box is the same one the click handler tests, so hover highlight and close
        // action agree.
        boolean closeHov = mouseX >= closeX && mouseX <= closeX+14 && mouseY >= panelY+10 && mouseY <= panelY+24;
        ctx.method_25303(field_22793, "✕", closeX, panelY+11, closeHov ? RenderUtil.RED : RenderUtil.TEXT_GRAY);

        // Tabs
        drawTabs(ctx, mouseX, mouseY);

        // Content
        if (settingsMod != null) {
            // The per-mod settings view takes priority over whichever tab is active, and leaving
            // it happens only through Back or a tab click.
            drawModSettings(ctx, mouseX, mouseY);
        } else if (activeTab == TAB_MODS) {
            drawModsTab(ctx, mouseX, mouseY);
        } else {
            drawSettingsTab(ctx, mouseX, mouseY);
        }

        // Pops the transform pushed before the panel; without this the scale would carry into
        // drawing that follows in the same frame.
        ctx.method_51448().method_22909();
    }

    /**
     * Tab widths are text width + 20 with 4 px between tabs. The click handler repeats this
     * arithmetic to find which tab was hit.
     */
    private void drawTabs(class_332 ctx, int mouseX, int mouseY) {
        String[] tabs = {"Mods", "Settings"};
        int tx = panelX + 14;
        int ty = panelY + 38;
        for (int i = 0; i < tabs.length; i++) {
            int tw = field_22793.method_1727(tabs[i]) + 20;
            boolean sel = activeTab == i;
            boolean hov = mouseX >= tx && mouseX <= tx+tw && mouseY >= ty && mouseY <= ty+18;
            int bg = sel ? RenderUtil.ACCENT : (hov ? RenderUtil.BG_LIGHT : 0x00000000);
            // A zero background means the tab is neither selected nor hovered, so no shape is
            // drawn behind its label.
            if (bg != 0) RenderUtil.drawRoundedRect(ctx, tx, ty, tw, 18, 5, bg);
            int col = sel ? RenderUtil.TEXT_WHITE : (hov ? RenderUtil.TEXT_WHITE : RenderUtil.TEXT_GRAY);
            ctx.method_25303(field_22793, tabs[i], tx+10, ty+5, col);
            tx += tw + 4;
        }

        // Category filter pills for mods tab
        if (activeTab == TAB_MODS && settingsMod == null) {
            // The pill row appears under the same condition the click handler uses for pill hits,
            // starting 22 px below the tab row.
            tx = panelX + 14;
            ty = panelY + 60;
            // "All" filter
            drawCategoryPill(ctx, tx, ty, "All", activeCategory == null, mouseX, mouseY);
            tx += field_22793.method_1727("All") + 24;
            for (Mod.ModCategory cat : Mod.ModCategory.values()) {
                drawCategoryPill(ctx, tx, ty, cat.getDisplay(), activeCategory == cat, mouseX, mouseY);
                tx += field_22793.method_1727(cat.getDisplay()) + 24;
            }
        }
    }

    /**
     * A pill is label width + 16 wide and 14 tall. Callers advance by label width + 24, which
     * leaves an 8 px gap before the next pill.
     */
    private void drawCategoryPill(class_332 ctx, int x, int y, String label, boolean active, int mx, int my) {
        int w = field_22793.method_1727(label) + 16;
        boolean hov = mx >= x && mx <= x+w && my >= y && my <= y+14;
        int bg = active ? RenderUtil.ACCENT_DARK : (hov ? RenderUtil.BG_LIGHT : RenderUtil.BG_MID);
        RenderUtil.drawRoundedRect(ctx, x, y, w, 14, 7, bg);
        ctx.method_25303(field_22793, label, x+8, y+3, active ? RenderUtil.TEXT_WHITE : RenderUtil.TEXT_GRAY);
    }

    /**
     * Mods that the category filter removes are skipped before a grid cell is assigned, so the
     * shown cards pack without holes. Each card's y is shifted up by scrollY.
     */
    private void drawModsTab(class_332 ctx, int mouseX, int mouseY) {
        List<Mod> mods = NorvevexClient.INSTANCE.getModManager().getAllMods();
        int contentY = panelY + 80;
        int contentH = panelH - 82;
        int cols = 2;
        int startX = panelX + 10;

        RenderUtil.enableScissor(ctx, panelX + 4, contentY, panelW - 8, contentH);

        int row = 0, col = 0;
        for (Mod mod : mods) {
            if (activeCategory != null && mod.getCategory() != activeCategory) continue;

            int cx = startX + col * (CARD_W + CARD_GAP);
            // Example: row 2 with scrollY 30 gives cy = contentY + 2 * 58 - 30 = contentY + 86.
            int cy = (int)(contentY + row * (CARD_H + CARD_GAP) - scrollY);

            // Cards wholly above or below the panel are not drawn at all. Cards partly visible are
            // cut to the content area by the scissor.
            if (cy + CARD_H > panelY && cy < panelY + panelH) {
                drawModCard(ctx, cx, cy, CARD_W, CARD_H, mod, mouseX, mouseY);
            }

            if (++col >= cols) { col = 0; row++; }
        }

        // The scissor must be turned off here, or the scrollbar and anything drawn later would be
        // clipped as well.
        RenderUtil.disableScissor(ctx);

        // Scrollbar
        int totalRows = (int) Math.ceil((double) countFiltered() / cols);
        // Example: 10 mods and no filter give 5 rows and totalH 290. That exceeds contentH 278, so
        // the bar shows with a maximum scroll of 12.
        int totalH = totalRows * (CARD_H + CARD_GAP);
        if (totalH > contentH) {
            float pct = scrollY / (totalH - contentH);
            // The bar height is the visible fraction of the content height, with a floor of 20.
            // For 278/290 * 278 this gives 266. barY then slides it across the remaining space by
            // scroll percentage.
            int barH = Math.max(20, (int)((float)contentH / totalH * contentH));
            int barY = contentY + (int)(pct * (contentH - barH));
            ctx.method_25294(panelX + panelW - 5, barY, panelX + panelW - 2, barY + barH, 0xFF334466);
        }
    }

    /**
     * The count comes from the manager rather than from the drawing loop, and it sets both the
     * scrollbar size and the wheel's scroll limit.
     */
    private int countFiltered() {
        if (activeCategory == null)
            return NorvevexClient.INSTANCE.getModManager().getAllMods().size();

        return NorvevexClient.INSTANCE.getModManager().getModsByCategory(activeCategory).size();
    }

    /**
     * The button and gear positions computed here are repeated in handleModCardClick, which
     * hit-tests them.
     */
    private void drawModCard(class_332 ctx, int x, int y, int w, int h, Mod mod, int mouseX, int mouseY) {
        boolean hov = mouseX >= x && mouseX <= x+w && mouseY >= y && mouseY <= y+h;
        int bg = hov ? RenderUtil.BG_LIGHT : RenderUtil.BG_MID;
        RenderUtil.drawRoundedRect(ctx, x, y, w, h, 7, bg);

        // Enabled indicator stripe
        if (mod.isEnabled()) {
            ctx.method_25294(x, y+6, x+3, y+h-6, RenderUtil.ACCENT);
        }

        // Icon + name
        ctx.method_25303(field_22793, mod.getIcon(), x+10, y+9, RenderUtil.ACCENT);
        ctx.method_25303(field_22793, mod.getName(), x+24, y+9, RenderUtil.TEXT_WHITE);

        // Description (truncated)
        String desc = mod.getDescription();
        if (field_22793.method_1727(desc) > w - 32) {
            // Characters are dropped from the end until the text plus "..." fits in w - 32 (158 px
            // for a 190 px card). The empty check stops the loop if even "..." alone is too wide.
            while (field_22793.method_1727(desc + "...") > w - 32 && !desc.isEmpty())
                desc = desc.substring(0, desc.length()-1);
            desc += "...";
        }
        ctx.method_25303(field_22793, desc, x+10, y+22, RenderUtil.TEXT_DIM);

        // Toggle button
        int btnW = 46;
        int btnH = 14;
        // The toggle sits 6 px from the right edge and 8 px from the bottom, at a size of 46 by
        // 14.
        int btnX = x + w - btnW - 6;
        int btnY = y + h - btnH - 8;
        boolean en = mod.isEnabled();
        RenderUtil.drawRoundedRect(ctx, btnX, btnY, btnW, btnH, 7, en ? 0xFF1A3A1A : 0xFF2A1A1A);
        ctx.method_49601(btnX, btnY, btnW, btnH, en ? RenderUtil.GREEN : RenderUtil.RED);
        String enLabel = en ? "ON" : "OFF";
        int enCol = en ? RenderUtil.GREEN : RenderUtil.RED;
        ctx.method_25303(field_22793, enLabel,
            btnX + (btnW - field_22793.method_1727(enLabel)) / 2, btnY+3, enCol);

        // Settings gear (if has settings)
        if (!mod.getSettings().isEmpty()) {
            // The gear is only drawn for mods with settings, 20 px left of the toggle. The click
            // handler tests a 16 by 14 box at the same spot.
            int gearX = btnX - 20;
            ctx.method_25303(field_22793, "⚙", gearX, btnY+2, hov ? RenderUtil.TEXT_WHITE : RenderUtil.TEXT_DIM);
        }
    }

    /**
     * Rows are stacked by feeding each helper's returned y into the next. From sy, the toggle rows
     * land at +16, +44, +94, +122, +215 and +243, and the slider lands at +185.
     * handleSettingsClick hard-codes these offsets.
     */
    private void drawSettingsTab(class_332 ctx, int mouseX, int mouseY) {
        ClientSettings cs = NorvevexClient.INSTANCE.getPerformanceManager().getClientSettings();
        int sx = panelX + 18;
        int sy = panelY + 82;
        int rowH = 28;

        sy = drawSectionHeader(ctx, sx, sy, "🖱  Input");
        sy = drawToggleRow(ctx, sx, sy, panelW - 36, rowH,
            "Raw Mouse Input", "More precise mouse movement",
            cs.rawMouseInput, mouseX, mouseY, 0);
        sy = drawToggleRow(ctx, sx, sy, panelW - 36, rowH,
            "Disable Hotbar Scroll", "Prevent scrolling through hotbar",
            cs.disableHotbarScroll, mouseX, mouseY, 1);

        sy += 6;
        sy = drawSectionHeader(ctx, sx, sy, "🖥  Display");
        sy = drawToggleRow(ctx, sx, sy, panelW - 36, rowH,
            "Borderless Fullscreen", "Windowed fullscreen mode",
            cs.borderlessFullscreen, mouseX, mouseY, 2);
        sy = drawToggleRow(ctx, sx, sy, panelW - 36, rowH,
            "Show Cape", "Display custom Norvevex cape (F5 mode)",
            cs.showCape, mouseX, mouseY, 3);

        sy += 6;
        sy = drawSectionHeader(ctx, sx, sy, "⚡  Performance");
        // Performance preset slider
        int sliderX = sx;
        int sliderY = sy + 2;
        int sliderW = panelW - 42;
        ctx.method_25303(field_22793, "Performance Preset", sliderX, sliderY, RenderUtil.TEXT_WHITE);
        String[] presetLabels = {"Balanced", "Performance", "Max FPS"};
        // performancePreset is used as a 1-based index into a three-entry array; applyPreset keeps
        // it within 1 to 3.
        ctx.method_25303(field_22793, "→ " + presetLabels[cs.performancePreset - 1],
            sliderX + sliderW - 70, sliderY, RenderUtil.ACCENT);
        sy += 13;

        // Maps presets 1, 2 and 3 to slider positions 0, 0.5 and 1.
        float pct = (cs.performancePreset - 1) / 2f;
        RenderUtil.drawSlider(ctx, sliderX, sy, sliderW, 6, pct, RenderUtil.BG_LIGHT, RenderUtil.ACCENT, 0xFFFFFFFF);
        sy += 16;
        String[] descs = {
            "Balanced visuals and performance",
            "Reduced particles, fog off, entity culling",
            "Maximum FPS — all optimizations enabled"
        };
        ctx.method_25303(field_22793, descs[cs.performancePreset - 1], sliderX, sy, RenderUtil.TEXT_DIM);
        sy += 14;

        sy = drawToggleRow(ctx, sx, sy, panelW - 36, rowH,
            "Disable Fog", "Remove rendering fog for better FPS",
            cs.disableFog, mouseX, mouseY, 4);
        sy = drawToggleRow(ctx, sx, sy, panelW - 36, rowH,
            "Reduced Particles", "Minimize particle effects",
            cs.reducedParticles, mouseX, mouseY, 5);
    }

    /**
     * Draws the label and a 1 px divider 11 px below it that runs to 18 px short of the panel's
     * right edge, then returns the y 16 px lower for the next row.
     */
    private int drawSectionHeader(class_332 ctx, int x, int y, String label) {
        ctx.method_25303(field_22793, label, x, y, RenderUtil.ACCENT);
        ctx.method_25294(x, y + 11, panelX + panelW - 18, y + 12, 0xFF1E1E3A);
        return y + 16;
    }

    private int drawToggleRow(class_332 ctx, int x, int y, int w, int h,
                               String name, String desc, boolean value, int mx, int my, int id) {
        // Hovering anywhere in the row only tints it; only the pill area responds to clicks in
        // handleSettingsClick.
        boolean hov = mx >= x && mx <= x+w && my >= y && my <= y+h;
        if (hov) ctx.method_25294(x-4, y, x+w+4, y+h, 0x15FFFFFF);
        ctx.method_25303(field_22793, name, x+4, y+6, RenderUtil.TEXT_WHITE);
        ctx.method_25303(field_22793, desc, x+4, y+18, RenderUtil.TEXT_DIM);
        // Toggle pill
        int tx = x + w - 32;
        // Centers the 12 px pill vertically in the row. With the height of 28 used here, that is 8
        // px down.
        int ty = y + (h - 12) / 2;
        drawTogglePill(ctx, tx, ty, value);
        return y + h;
    }

    /**
     * The pill is 28 by 12. The 8 px knob sits 3 px in from the left when off, and at x + 17 when
     * on, which leaves 3 px at the right.
     */
    private void drawTogglePill(class_332 ctx, int x, int y, boolean on) {
        int bg = on ? RenderUtil.ACCENT : 0xFF333345;
        RenderUtil.drawRoundedRect(ctx, x, y, 28, 12, 6, bg);
        int knobX = on ? x + 17 : x + 3;
        ctx.method_25294(knobX, y + 2, knobX + 8, y + 10, 0xFFFFFFFF);
    }

    /**
     * The header takes 16 + 16 + 8 px, so the first setting row starts at panelY + 96, the value
     * handleModSettingClick starts from. Drawing stops once a row would begin within 20 px of the
     * panel bottom.
     */
    private void drawModSettings(class_332 ctx, int mouseX, int mouseY) {
        int sx = panelX + 14;
        int sy = panelY + 56;

        // Back button
        ctx.method_25303(field_22793, "← Back", sx, sy, RenderUtil.ACCENT);
        sy += 16;
        ctx.method_25303(field_22793, settingsMod.getIcon() + "  " + settingsMod.getName() + " Settings", sx, sy, RenderUtil.TEXT_WHITE);
        sy += 16;
        ctx.method_25294(sx, sy, panelX + panelW - 14, sy+1, 0xFF1E1E3A);
        sy += 8;

        for (ModSetting<?> setting : settingsMod.getSettings()) {
            if (sy > panelY + panelH - 20) break;
            sy = drawSettingRow(ctx, sx, sy, panelW - 28, setting, mouseX, mouseY);
            sy += 4;
        }
    }

    /**
     * Returns the next row's y: 32 for toggles and colors, 42 for sliders, 22 for other types. The
     * description moves each control down.
     */
    private int drawSettingRow(class_332 ctx, int x, int y, int w, ModSetting<?> setting, int mx, int my) {
        ctx.method_25303(field_22793, setting.getName(), x, y, RenderUtil.TEXT_WHITE);
        String desc = setting.getDescription();
        if (desc != null && !desc.isEmpty()) {
            ctx.method_25303(field_22793, desc, x, y+12, RenderUtil.TEXT_DIM);
        }

        switch (setting.getType()) {
            case BOOLEAN -> {
                BooleanSetting bs = (BooleanSetting) setting;
                int toggleY = desc != null && !desc.isEmpty() ? y + 10 : y + 4;
                drawTogglePill(ctx, x + w - 32, toggleY, bs.getValue());
                return y + 32;
            }
            case FLOAT -> {
                FloatSetting fs = (FloatSetting) setting;
                int sliderY = desc != null && !desc.isEmpty() ? y+24 : y+16;
                // Maps the value to a 0..1 slider position. Example: 0.5 in the range 0..2 gives
                // 0.25.
                float pct = (fs.getValue() - fs.getMin()) / (fs.getMax() - fs.getMin());
                RenderUtil.drawSlider(ctx, x, sliderY, w - 50, 6, pct, RenderUtil.BG_LIGHT, RenderUtil.ACCENT, 0xFFFFFFFF);
                ctx.method_25303(field_22793, String.format("%.2f", fs.getValue()),
                    x + w - 46, sliderY - 2, RenderUtil.ACCENT);
                return y + 42;
            }
            case INTEGER -> {
                IntSetting is = (IntSetting) setting;
                int sliderY = desc != null && !desc.isEmpty() ? y+24 : y+16;
                // The float cast keeps the division from truncating. For example, 5 in the range
                // 0..10 gives 0.5 instead of 0.
                float pct = (float)(is.getValue() - is.getMin()) / (is.getMax() - is.getMin());
                RenderUtil.drawSlider(ctx, x, sliderY, w - 50, 6, pct, RenderUtil.BG_LIGHT, RenderUtil.ACCENT, 0xFFFFFFFF);
                ctx.method_25303(field_22793, String.valueOf(is.getValue()),
                    x + w - 46, sliderY - 2, RenderUtil.ACCENT);
                return y + 42;
            }
            case COLOR -> {
                ColorSetting cs = (ColorSetting) setting;
                int colorY = desc != null && !desc.isEmpty() ? y+10 : y+4;
                // Or-ing with 0xFF000000 draws the swatch fully opaque, whatever alpha the stored
                // color has.
                ctx.method_25294(x + w - 26, colorY, x + w - 2, colorY + 18, cs.getValue() | 0xFF000000);
                ctx.method_49601(x + w - 26, colorY, 24, 18, 0xFF555566);
                return y + 32;
            }
        }
        return y + 22;
    }

    /**
     * Checks run from top to bottom: close, Back, tabs, filter pills, then one content handler.
     * Each of the first four returns true when hit. The content handlers return nothing, so after
     * them the click always reaches the inherited handler.
     */
    @Override
    public boolean method_25402(double mx, double my, int button) {
        // Close button
        int closeX = panelX + panelW - 22;
        if (mx >= closeX && mx <= closeX+14 && my >= panelY+10 && my <= panelY+24) {
            method_25419();
            return true;
        }

        // Back from settings
        if (settingsMod != null) {
            int backX = panelX + 14, backY = panelY + 56;
            // The 46 by 14 box matches the spot where "← Back" is drawn at the top of the detail
            // view.
            if (mx >= backX && mx <= backX+46 && my >= backY && my <= backY+14) {
                settingsMod = null;
                return true;
            }
        }

        // Tabs
        String[] tabs = {"Mods", "Settings"};
        int tx = panelX + 14;
        int ty = panelY + 38;
        for (int i = 0; i < tabs.length; i++) {
            int tw = field_22793.method_1727(tabs[i]) + 20;
            if (mx >= tx && mx <= tx+tw && my >= ty && my <= ty+18) {
                // Switching tabs also leaves the detail view and resets the scroll, so the new tab
                // opens at its top.
                activeTab = i;
                settingsMod = null;
                scrollY = 0; targetScrollY = 0;
                return true;
            }
            tx += tw + 4;
        }

        // Category filters in Mods tab
        if (activeTab == TAB_MODS && settingsMod == null) {
            tx = panelX + 14;
            ty = panelY + 60;
            // The hit width and the advance both use label width + 24, the same step drawTabs uses
            // between pills.
            int pillW = field_22793.method_1727("All") + 24;
            if (mx >= tx && mx <= tx+pillW && my >= ty && my <= ty+14) {
                activeCategory = null; scrollY=0; targetScrollY=0; return true;
            }
            tx += pillW;
            for (Mod.ModCategory cat : Mod.ModCategory.values()) {
                pillW = field_22793.method_1727(cat.getDisplay()) + 24;
                if (mx >= tx && mx <= tx+pillW && my >= ty && my <= ty+14) {
                    activeCategory = cat; scrollY=0; targetScrollY=0; return true;
                }
                tx += pillW;
            }
        }

        // Mod cards
        if (activeTab == TAB_MODS && settingsMod == null) {
            handleModCardClick(mx, my);
        }

        // Settings tab
        else if (activeTab == TAB_SETTINGS && settingsMod == null) {
            handleSettingsClick(mx, my);
        }

        // Mod settings panel, only when it was open before this click: the gear that opens it
        // does not also reach its rows.
        else if (settingsMod != null) {
            handleModSettingClick(mx, my);
        }

        return super.method_25402(mx, my, button);
    }

    /**
     * Replays drawModsTab's filtered two-column walk to find the card under the cursor. Inside a
     * card the toggle is tested first, then the gear, and a click elsewhere on the card does
     * nothing.
     */
    private void handleModCardClick(double mx, double my) {
        List<Mod> mods = NorvevexClient.INSTANCE.getModManager().getAllMods();
        int contentY = panelY + 80;
        int startX = panelX + 10;
        int cols = 2;
        int row = 0, col = 0;
        // Cards reach clicks only inside the content area that drawModsTab's scissor shows.
        if (my < contentY || my > contentY + panelH - 82) return;

        for (Mod mod : mods) {
            if (activeCategory != null && mod.getCategory() != activeCategory) continue;
            int cx = startX + col * (CARD_W + CARD_GAP);
            int cy = (int)(contentY + row * (CARD_H + CARD_GAP) - scrollY);

            if (mx >= cx && mx <= cx+CARD_W && my >= cy && my <= cy+CARD_H) {
                // Toggle button
                int btnW = 46, btnH = 14;
                int btnX = cx + CARD_W - btnW - 6;
                int btnY = cy + CARD_H - btnH - 8;
                if (mx >= btnX && mx <= btnX+btnW && my >= btnY && my <= btnY+btnH) {
                    // Flips the mod's state and saves at once, so the change persists without any
                    // further action.
                    mod.setEnabled(!mod.isEnabled());
                    NorvevexClient.INSTANCE.getConfigManager().save();
                    return;
                }
                // Gear button
                if (!mod.getSettings().isEmpty()) {
                    int gearX = btnX - 20;
                    if (mx >= gearX && mx <= gearX+16 && my >= btnY && my <= btnY+14) {
                        // Setting this switches rendering to the detail view on the next render
                        // call and routes later clicks to handleModSettingClick.
                        settingsMod = mod;
                        return;
                    }
                }
            }

            if (++col >= cols) { col = 0; row++; }
        }
    }

    private void handleSettingsClick(double mx, double my) {
        ClientSettings cs = NorvevexClient.INSTANCE.getPerformanceManager().getClientSettings();
        int sx = panelX + 18;
        int sy = panelY + 82;
        int rowH = 28;
        int w = panelW - 36;
        // Row offsets match the layout built in drawSettingsTab
        int[] ys = {sy+16, sy+44, sy+94, sy+122, sy+215, sy+243};
        // The order matches the ids passed to drawToggleRow and the cases in applySettingChange.
        boolean[] vals = {cs.rawMouseInput, cs.disableHotbarScroll, cs.borderlessFullscreen, cs.showCape, cs.disableFog, cs.reducedParticles};

        for (int i = 0; i < ys.length; i++) {
            int tx = sx + w - 32;
            int ty = ys[i] + (rowH - 12) / 2;
            if (mx >= tx && mx <= tx+28 && my >= ty && my <= ty+12) {
                // Only the local copy flips here; applySettingChange writes the new value into the
                // settings object.
                vals[i] = !vals[i];
                applySettingChange(i, vals[i]);
                return;
            }
        }

        // Slider clicks
        int sliderX = sx, sliderY = sy + 185;
        // panelW - 42 matches the slider width drawn in drawSettingsTab.
        int sliderW = w - 6;
        if (mx >= sliderX && mx <= sliderX+sliderW && my >= sliderY && my <= sliderY+10) {
            float pct = (float)((mx - sliderX) / sliderW);
            // The click position is rounded to the nearest of three steps. For example, pct 0.3
            // gives round(0.6) + 1 = preset 2, and the clamp keeps the edges within 1..3.
            int preset = Math.round(pct * 2) + 1;
            preset = Math.max(1, Math.min(3, preset));
            NorvevexClient.INSTANCE.getPerformanceManager().applyPreset(preset);
            NorvevexClient.INSTANCE.getConfigManager().save();
        }
    }

    /**
     * Besides storing the flag, id 3 also informs the cape manager, and every id ends with a save.
     */
    private void applySettingChange(int id, boolean val) {
        ClientSettings cs = NorvevexClient.INSTANCE.getPerformanceManager().getClientSettings();
        switch (id) {
            case 0 -> cs.rawMouseInput = val;
            case 1 -> cs.disableHotbarScroll = val;
            case 2 -> cs.borderlessFullscreen = val;
            case 3 -> { cs.showCape = val; NorvevexClient.INSTANCE.getCapeManager().setCapeEnabled(val); }
            case 4 -> cs.disableFog = val;
            case 5 -> cs.reducedParticles = val;
        }
        NorvevexClient.INSTANCE.getConfigManager().save();
    }

    /**
     * Replays drawModSettings' layout from panelY + 96, stepping sy by each row's height plus a 4
     * px gap. Only boolean, float and int rows respond to clicks; other types just advance sy.
     */
    private void handleModSettingClick(double mx, double my) {
        if (settingsMod == null) return;
        int sx = panelX + 14;
        int sy = panelY + 96; // after back button + title

        for (ModSetting<?> setting : settingsMod.getSettings()) {
            String desc = setting.getDescription();
            boolean hasDesc = desc != null && !desc.isEmpty();

            if (setting instanceof BooleanSetting) {
                BooleanSetting bs = (BooleanSetting) setting;
                int tx = sx + (panelW - 28) - 32;
                int toggleY = hasDesc ? sy + 10 : sy + 4;
                if (mx >= tx && mx <= tx+28 && my >= toggleY && my <= toggleY+12) {
                    bs.toggle();
                    NorvevexClient.INSTANCE.getConfigManager().save();
                    return;
                }
                // The step sizes (32, 42, 42, 32) and the later + 4 repeat the values
                // drawSettingRow returns and the gap drawModSettings adds. If they differ, every
                // row below the first becomes misaligned.
                sy += 32;
            } else if (setting instanceof FloatSetting) {
                FloatSetting fs = (FloatSetting) setting;
                int slW = panelW - 28 - 50;
                int sliderY = hasDesc ? sy + 24 : sy + 16;
                if (mx >= sx && mx <= sx+slW && my >= sliderY && my <= sliderY+10) {
                    // The click's x position becomes a fraction of the slider width, scaled into
                    // min..max. For example, halfway along a range of 0..2 stores 1.0.
                    float pct = (float)((mx - sx) / slW);
                    fs.setValue(fs.getMin() + pct * (fs.getMax() - fs.getMin()));
                    NorvevexClient.INSTANCE.getConfigManager().save();
                    return;
                }
                sy += 42;
            } else if (setting instanceof IntSetting) {
                IntSetting is = (IntSetting) setting;
                int slW = panelW - 28 - 50;
                int sliderY = hasDesc ? sy + 24 : sy + 16;
                if (mx >= sx && mx <= sx+slW && my >= sliderY && my <= sliderY+10) {
                    float pct = (float)((mx - sx) / slW);
                    // The cast truncates toward zero. For example, min 0, max 10 and pct 0.97 give
                    // 9.7, which stores 9.
                    is.setValue((int)(is.getMin() + pct * (is.getMax() - is.getMin())));
                    NorvevexClient.INSTANCE.getConfigManager().save();
                    return;
                }
                sy += 42;
            } else {
                sy += 32;
            }
            // Row spacing used in drawModSettings
            sy += 4;
        }
    }

    /**
     * Only the mod grid scrolls. One wheel unit moves the target 20 px, and positive vAmount moves
     * the view up. The target is clamped to 0..maxScroll, where maxScroll is 0 when all rows fit.
     * The event is always reported as handled.
     */
    @Override
    public boolean method_25401(double mx, double my, double hAmount, double vAmount) {
        if (activeTab == TAB_MODS && settingsMod == null) {
            int totalRows = (int) Math.ceil((double) countFiltered() / 2);
            int contentH = panelH - 82;
            int maxScroll = Math.max(0, totalRows * (CARD_H + CARD_GAP) - contentH);
            targetScrollY = Math.max(0, Math.min(maxScroll, targetScrollY - (float)(vAmount * 20)));
        }
        return true;
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
