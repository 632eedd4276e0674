// Stand-in for Minecraft's RenderLayer (intermediary class_1921).
package net.minecraft;

public record class_1921(String name) {

    public static final class_1921 field_21695 = new class_1921("lines");
}
