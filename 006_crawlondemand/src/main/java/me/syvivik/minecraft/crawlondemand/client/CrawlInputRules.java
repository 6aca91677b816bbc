/*
 * Pure decision rules for crawl input, with no game state inside, so callers pass in every fact
 * the rules need.
 */
package me.syvivik.minecraft.crawlondemand.client;

import org.lwjgl.glfw.GLFW;

public final class CrawlInputRules {
    private CrawlInputRules() {
    }

    public static boolean shouldIgnoreKeyInput(boolean screenOpen, int key, int holdKey, int action) {
        // With a screen open, only a release of the hold key gets through, so a held crawl can
        // still end.
        return screenOpen && (key != holdKey || action != GLFW.GLFW_RELEASE);
    }

    public static boolean canToggleCrawl(boolean onlyAllowCrawlingOnGround, boolean onGround, boolean currentlyCrawling) {
        // A crawling player can always toggle off, even in mid-air when crawling is limited to the
        // ground.
        return !onlyAllowCrawlingOnGround || onGround || currentlyCrawling;
    }

    public static boolean canStartHoldCrawl(boolean onlyAllowCrawlingOnGround, boolean onGround) {
        return !onlyAllowCrawlingOnGround || onGround;
    }

    public static boolean shouldProcessMouseInput(long lastClickTime, long currentTime, long debounceTimeMillis) {
        // The comparison is strict: with a 20 ms window, a click exactly 20 ms after the last one
        // is dropped, and one at 21 ms passes.
        return currentTime - lastClickTime > debounceTimeMillis;
    }
}
