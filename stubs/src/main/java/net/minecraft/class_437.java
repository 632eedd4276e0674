// Stand-in for Minecraft's Screen (intermediary class_437): holds its buttons, draws them and
// hands them clicks; closing it clears the client's screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {

    protected final class_2561 title;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** Called when the screen is shown or the window resized. */
    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() {}

    /** The background, then the screen's title centred near the top. */
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
        if (field_22787.field_1687 == null) {
            ctx.method_25294(0, 0, field_22789, field_22790, 0xFF1E1E26);
        } else {
            ctx.method_25296(0, 0, field_22789, field_22790, 0xC0101010, 0xD0101010);
        }
        // Minecraft's background never draws the title; there each screen draws its own.
        ctx.method_27535(field_22793, title, (field_22789 - field_22793.method_27525(title)) / 2, 15, 0xFFFFFFFF);
    }

    /** As the game's: the background, then the buttons. */
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        method_25420(ctx, mouseX, mouseY, delta);
        for (class_4185 child : children) child.method_48579(ctx, mouseX, mouseY, delta);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_4185 child : new ArrayList<>(children)) {
            if (child.mouseClicked(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_37067() {
        children.clear();
    }
}
