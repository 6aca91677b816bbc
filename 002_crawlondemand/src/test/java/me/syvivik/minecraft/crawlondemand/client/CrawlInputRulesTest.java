/*
 * Calls the static CrawlInputRules checks directly with plain values, with no game running.
 */
package me.syvivik.minecraft.crawlondemand.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class CrawlInputRulesTest {
    /**
     * Two distinct codes, so the cases can tell the hold key from any other key.
     */
    private static final int TOGGLE = 1;
    private static final int HOLD = 2;

    @Test
    void openScreenLetsOnlyTheHoldKeyReleaseThrough() {
        // With a screen open, only a release of the hold key gets through, so a crawl held before
        // the screen opened can still end; with no screen, a press is handled.
        assertFalse(CrawlInputRules.shouldIgnoreKeyInput(true, HOLD, HOLD, GLFW.GLFW_RELEASE));
        assertTrue(CrawlInputRules.shouldIgnoreKeyInput(true, HOLD, HOLD, GLFW.GLFW_PRESS));
        assertTrue(CrawlInputRules.shouldIgnoreKeyInput(true, TOGGLE, HOLD, GLFW.GLFW_RELEASE));
        assertFalse(CrawlInputRules.shouldIgnoreKeyInput(false, TOGGLE, HOLD, GLFW.GLFW_PRESS));
    }

    @Test
    void groundRuleBlocksStartingInTheAirButNotStopping() {
        // With the ground rule on and the player off the ground, a toggle is allowed only when it
        // would end a crawl; with the rule off it is allowed.
        assertFalse(CrawlInputRules.canToggleCrawl(true, false, false));
        assertTrue(CrawlInputRules.canToggleCrawl(true, false, true));
        assertTrue(CrawlInputRules.canToggleCrawl(false, false, false));
        assertFalse(CrawlInputRules.canStartHoldCrawl(true, false));
        assertTrue(CrawlInputRules.canStartHoldCrawl(true, true));
    }

    @Test
    void mouseInputNeedsMoreThanTheDebounceWindow() {
        // 100 and 120 are exactly the 20 window apart and are refused; 121 is 21 apart and passes.
        assertFalse(CrawlInputRules.shouldProcessMouseInput(100, 120, 20));
        assertTrue(CrawlInputRules.shouldProcessMouseInput(100, 121, 20));
    }
}
