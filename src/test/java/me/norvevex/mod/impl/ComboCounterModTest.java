/*
 * Checks that a Combo Counter tick drops the combo once more than 5000 ms have passed since the
 * last hit, by using reflection to set the private lastHitTime 5001 ms back.
 */
package me.norvevex.mod.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import me.norvevex.Game;

import org.junit.jupiter.api.Test;

class ComboCounterModTest {

    @Test
    void comboResetsFiveSecondsAfterTheLastHit() throws ReflectiveOperationException {
        ComboCounterMod combo = (ComboCounterMod) Game.mod().getModManager().getMod("Combo Counter");
        combo.setEnabled(true);
        // Taking damage clears any combo left by earlier tests, so the two hits give exactly 2.
        combo.onTakeDamage();
        combo.onHitEntity();
        combo.onHitEntity();
        Field combos = ComboCounterMod.class.getDeclaredField("combo");
        Field lastHit = ComboCounterMod.class.getDeclaredField("lastHitTime");
        combos.setAccessible(true);
        lastHit.setAccessible(true);

        Game.run("tick");
        assertEquals(2, combos.getInt(combo));
        lastHit.setLong(combo, System.currentTimeMillis() - 5001);
        Game.run("tick");
        assertEquals(0, combos.getInt(combo));
    }
}
