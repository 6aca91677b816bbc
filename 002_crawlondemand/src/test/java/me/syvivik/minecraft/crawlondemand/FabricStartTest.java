/*
 * Checks the startup transcript of the scripted game: the Fabric log lines in order, then one
 * "key" line per registered binding with its translated name, GLFW key name and category.
 */
package me.syvivik.minecraft.crawlondemand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static stubs.GameScript.play;

import org.junit.jupiter.api.Test;

class FabricStartTest {
    @Test
    void entryPointsRunAndRegisterBothKeys() throws Exception {
        assertEquals("""
                [main] INFO Crawl on Demand - Loading Crawl on Demand (Fabric)
                [main] INFO Crawl on Demand - Crawl on Demand Common initializing
                [main] INFO Crawl on Demand - Initialized Network Handler (Fabric)
                key Toggle Crawl = LEFT_ALT (MOVEMENT)
                key Crawl = Z (MOVEMENT)
                """, play());
    }
}
