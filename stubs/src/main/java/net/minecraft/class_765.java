// Stand-in for Minecraft's LightmapTextureManager (intermediary class_765): the brightness of a
// light level.
package net.minecraft;

public class class_765 {

    public static float method_23284(class_2874 type, int lightLevel) {
        float f = lightLevel / 15f;
        float g = f / (4f - 3f * f);
        return class_3532.method_16439(type.ambientLight(), g, 1f);
    }
}
