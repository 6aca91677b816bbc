/*
 * Sets off a normal and a charged creeper through the scripted game. It checks the start log, and
 * that each explosion keeps its power (3.0 and 6.0) but uses block interaction field_40888 instead
 * of field_40890, while the creeper is still removed.
 */
package me.syvivik.minecraft.nocreeperexplosion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static stubs.GameScript.play;

import org.junit.jupiter.api.Test;

class NoCreeperExplosionTest {
    @Test
    void startLogsAndCreepersExplodeWithoutBreakingBlocks() throws Exception {
        assertEquals("""
                [main] INFO nocreeperexplosion - Hello Fabric world!
                [main] INFO nocreeperexplosion - No Creeper Explosion initialized!
                [main] INFO nocreeperexplosion - Fabric explosion handler registered!
                > creeper
                explosion power 3.0 blocks field_40888
                creeper removed true
                > creeper charged
                explosion power 6.0 blocks field_40888
                creeper removed true
                """, play("creeper", "creeper charged"));
    }
}
