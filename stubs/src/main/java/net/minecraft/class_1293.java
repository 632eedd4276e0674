// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): an effect, its level
// and the ticks it has left.
package net.minecraft;

public class class_1293 {

    private final class_6880<class_1291> type;
    private final int amplifier;
    private int duration;

    public class_1293(class_1291 effect, int duration, int amplifier) {
        this.type = new class_6880<>(effect);
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() { return type; }
    public int method_5578() { return amplifier; }
    public int method_5584() { return duration; }

    /** Counts one tick down; true once the effect has run out. */
    boolean tickDown() {
        // Unlike Minecraft, a duration of -1 is not infinite here.
        return --duration <= 0;
    }
}
