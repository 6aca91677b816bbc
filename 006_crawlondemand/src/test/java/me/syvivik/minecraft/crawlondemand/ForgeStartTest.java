/*
 * Checks the startup transcript on Forge: the mod's log lines, the Forge channel registration with
 * protocol 1 between common init and the network handler, then both key bindings with their
 * translated names.
 */
package me.syvivik.minecraft.crawlondemand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static stubs.GameScript.play;

import org.junit.jupiter.api.Test;

class ForgeStartTest {
    @Test
    void modIsConstructedAndTheClientRegistersBothKeys() throws Exception {
        assertEquals("""
                [main] INFO Crawl on Demand - Loading Crawl on Demand (Forge)
                [main] INFO Crawl on Demand - Crawl on Demand Common initializing
                [main] INFO Forge - Channel crawlondemand:main (protocol 1)
                [main] INFO Crawl on Demand - Initialized Network Handler (Forge)
                key Toggle Crawl = LEFT_ALT (MOVEMENT)
                key Crawl = Z (MOVEMENT)
                """, play());
    }
}
