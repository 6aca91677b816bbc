/*
 * Reads and changes a player's crawl flag through the crawl capability. When the player has no
 * capability, isCrawling reports false and the setters leave everything unchanged.
 */
package me.syvivik.minecraft.crawlondemand.platform;

import me.syvivik.minecraft.crawlondemand.forge.capabilities.CapabilityHandler;

import net.minecraft.world.entity.player.Player;

public class CrawlStateManagerImpl {
    public static boolean isCrawling(Player player) {
        return player.getCapability(CapabilityHandler.CRAWL_CAPABILITY)
            .map(cap -> cap.getIsCrawling())
            .orElse(false);
    }

    public static void setCrawling(Player player, boolean crawling) {
        player.getCapability(CapabilityHandler.CRAWL_CAPABILITY)
            .ifPresent(cap -> cap.setIsCrawling(crawling));
    }

    /**
     * Flips the stored flag in place, so two calls restore the original value.
     */
    public static void toggleCrawling(Player player) {
        player.getCapability(CapabilityHandler.CRAWL_CAPABILITY)
            .ifPresent(cap -> cap.toggleIsCrawling());
    }

    public static void registerCapability() {
    }
}
