// Stand-in for Minecraft's LivingEntity (intermediary class_1309): health, hurt time and status
// effects, which count down each tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_1309 extends class_1297 {

    /** Ticks of the hurt animation that start on damage. */
    public static final int HURT_TICKS = 10;

    private final List<class_1293> effects = new ArrayList<>();
    private float health = 20f;
    private int hurtTime;

    public class_1309(class_1937 world, String name, double x, double y, double z) {
        super(world, name, x, y, z);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (hurtTime > 0) hurtTime--;
        effects.removeIf(class_1293::tickDown);
    }

    public float method_6032() { return health; }
    public int getHurtTime() { return hurtTime; }
    public Collection<class_1293> method_6026() { return effects; }

    public void addStatusEffect(class_1293 effect) {
        effects.add(effect);
    }

    public void damage(float amount) {
        // Every hit lands, while Minecraft skips hits during invulnerability ticks.
        health = Math.max(0f, health - amount);
        hurtTime = HURT_TICKS;
    }
}
