// Stand-in for Minecraft's Window (intermediary class_1041): a real GLFW window (no GL context),
// whose size is the GUI's size at scale 1; toggleFullscreen switches exclusive fullscreen.
package net.minecraft;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWVidMode;
import org.lwjgl.system.MemoryUtil;

public class class_1041 {

    private long field_5187;
    private final int windowedWidth;
    private final int windowedHeight;

    public class_1041(int width, int height, String title) {
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start (is DISPLAY set?)");
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        field_5187 = GLFW.glfwCreateWindow(width, height, title, MemoryUtil.NULL, MemoryUtil.NULL);
        if (field_5187 == MemoryUtil.NULL) throw new IllegalStateException("GLFW could not open a window");
        windowedWidth = width;
        windowedHeight = height;
    }

    public long getHandle() {
        return field_5187;
    }

    private int[] size() {
        int[] w = new int[1], h = new int[1];
        // Each size query polls GLFW events and asks GLFW again, where Minecraft's Window returns
        // sizes stored by its callbacks.
        GLFW.glfwPollEvents();
        GLFW.glfwGetWindowSize(field_5187, w, h);
        return new int[] {w[0], h[0]};
    }

    public int method_4486() { return size()[0]; }
    public int method_4502() { return size()[1]; }

    public void method_4500() {
        if (GLFW.glfwGetWindowMonitor(field_5187) == MemoryUtil.NULL) {
            long monitor = GLFW.glfwGetPrimaryMonitor();
            GLFWVidMode mode = GLFW.glfwGetVideoMode(monitor);
            GLFW.glfwSetWindowMonitor(field_5187, monitor, 0, 0, mode.width(), mode.height(), mode.refreshRate());
        } else {
            // Leaving fullscreen returns to 0,0 at the construction size, while Minecraft's Window
            // restores its earlier windowed position and size.
            GLFW.glfwSetWindowMonitor(field_5187, MemoryUtil.NULL, 0, 0, windowedWidth, windowedHeight, GLFW.GLFW_DONT_CARE);
        }
    }

    /** Size, position, decoration and fullscreen state, as the frame line reports them. */
    public String describe() {
        int[] x = new int[1], y = new int[1];
        GLFW.glfwGetWindowPos(field_5187, x, y);
        int[] s = size();
        boolean decorated = GLFW.glfwGetWindowAttrib(field_5187, GLFW.GLFW_DECORATED) == GLFW.GLFW_TRUE;
        boolean fullscreen = GLFW.glfwGetWindowMonitor(field_5187) != MemoryUtil.NULL;
        return "window " + s[0] + "x" + s[1] + " at " + x[0] + "," + y[0]
                + (decorated ? " decorated" : " undecorated") + (fullscreen ? " fullscreen" : "");
    }
}
