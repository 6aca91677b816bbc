/*
 * Implements ICrawlStateHelper over the Forge crawl capability with the same lookups as
 * CrawlStateManagerImpl. A missing capability yields false on read and no change on write.
 */
package me.syvivik.minecraft.crawlondemand.platform.forge;

import me.syvivik.minecraft.crawlondemand.forge.capabilities.CapabilityHandler;
import me.syvivik.minecraft.crawlondemand.platform.services.ICrawlStateHelper;

import net.minecraft.world.entity.player.Player;

public class ForgeCrawlStateHelper implements ICrawlStateHelper {
    @Override
    public boolean isCrawling(Player player) {
        // map followed by orElse(false) turns a missing or invalidated capability into not
        // crawling, for example after the player's capabilities have been invalidated.
        return player.getCapability(CapabilityHandler.CRAWL_CAPABILITY)
            .map(cap -> cap.getIsCrawling())
            .orElse(false);
    }

    @Override
    public void setCrawling(Player player, boolean crawling) {
        player.getCapability(CapabilityHandler.CRAWL_CAPABILITY)
            .ifPresent(cap -> cap.setIsCrawling(crawling));
    }

    @Override
    public void toggleCrawling(Player player) {
        player.getCapability(CapabilityHandler.CRAWL_CAPABILITY)
            .ifPresent(cap -> cap.toggleIsCrawling());
    }

    public void registerCapability() {
        // No-op for Forge implementation
    }
}
