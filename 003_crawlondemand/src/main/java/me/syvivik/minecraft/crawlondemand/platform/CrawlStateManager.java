package me.syvivik.minecraft.crawlondemand.platform;

import net.minecraft.class_1657;

/**
 * Central manager for checking crawl states.
 * Uses the platform services system to determine crawl state on different platforms.
 */
public final class CrawlStateManager {
    /**
     * This is a static facade. Every call delegates to Services.CRAWL_STATE, so behaviour depends
     * on the ICrawlStateHelper it holds.
     */
    private CrawlStateManager() {}

    /**
     * Checks if the given player is currently crawling, across all supported platforms.
     * @param player The player to check
     * @return true if the player is crawling, false otherwise
     */
    public static boolean isCrawling(class_1657 player) {
        return Services.CRAWL_STATE.isCrawling(player);
    }
    
    /**
     * Sets the crawling state for the player, across all supported platforms.
     * @param player The player to update
     * @param crawling The new crawling state
     */
    public static void setCrawling(class_1657 player, boolean crawling) {
        Services.CRAWL_STATE.setCrawling(player, crawling);
    }

    /**
     * Toggles the crawling state for the player, across all supported platforms.
     * @param player The player to toggle crawling state for
     */
    public static void toggleCrawling(class_1657 player) {
        // Returns nothing, so callers needing the new state query isCrawling afterwards, as
        // ClientCrawlHandler does.
        Services.CRAWL_STATE.toggleCrawling(player);
    }
}
