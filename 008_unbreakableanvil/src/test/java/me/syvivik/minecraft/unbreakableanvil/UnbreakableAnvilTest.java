/*
 * Fifty scripted anvil uses report a break chance of 0.0 and no damage, since no random roll is
 * below zero.
 */
package me.syvivik.minecraft.unbreakableanvil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static stubs.GameScript.play;

import org.junit.jupiter.api.Test;

class UnbreakableAnvilTest {
    @Test
    void anvilNeverBreaks() throws Exception {
        assertEquals("""
                > anvil 50
                break chance 0.0, anvil damaged 0 times
                """, play("anvil 50"));
    }
}
