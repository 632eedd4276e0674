// Stand-in for Minecraft's MatrixStack (intermediary class_4587): a stack of translate-and-scale
// transforms.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {

    /** One transform: a point p maps to t + s * p on each axis. */
    public static final class Entry {
        public double tx, ty, tz;
        public double sx = 1, sy = 1, sz = 1;

        Entry copy() {
            Entry e = new Entry();
            e.tx = tx; e.ty = ty; e.tz = tz;
            e.sx = sx; e.sy = sy; e.sz = sz;
            return e;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Entry());
    }

    public Entry peek() {
        return stack.peek();
    }

    public void method_22903() {
        stack.push(stack.peek().copy());
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_22905(float x, float y, float z) {
        Entry e = stack.peek();
        e.sx *= x; e.sy *= y; e.sz *= z;
    }

    public void method_22904(double x, double y, double z) {
        Entry e = stack.peek();
        e.tx += e.sx * x; e.ty += e.sy * y; e.tz += e.sz * z;
    }

    public void method_46416(float x, float y, float z) {
        method_22904(x, y, z);
    }
}
