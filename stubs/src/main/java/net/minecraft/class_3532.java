// Stand-in for Minecraft's MathHelper (intermediary class_3532): the two lerps the mod calls.
package net.minecraft;

public final class class_3532 {

    private class_3532() {}

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static int method_48781(float delta, int start, int end) {
        return start + (int) Math.floor(delta * (end - start));
    }
}
