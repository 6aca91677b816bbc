/*
 * Implements the platform crawl-state service on Fabric by reading and writing the CrawlComponent
 * attached to a player through CrawlComponents.CRAWL_COMPONENT.
 */
package me.syvivik.minecraft.crawlondemand.platform.fabric;

import me.syvivik.minecraft.crawlondemand.fabric.CrawlComponent;
import me.syvivik.minecraft.crawlondemand.fabric.CrawlComponents;
import me.syvivik.minecraft.crawlondemand.platform.services.ICrawlStateHelper;

import net.minecraft.class_1657;

public class FabricCrawlStateHelper implements ICrawlStateHelper {

    @Override
    public boolean isCrawling(class_1657 player) {
        return CrawlComponents.CRAWL_COMPONENT.get(player).isCrawling();
    }

    @Override
    public void setCrawling(class_1657 player, boolean crawling) {
        CrawlComponents.CRAWL_COMPONENT.get(player).setCrawling(crawling);
    }

    @Override
    public void toggleCrawling(class_1657 player) {
        // Fetches the component once and flips its flag in one read followed by one write, so
        // false becomes true and true becomes false.
        CrawlComponent component = CrawlComponents.CRAWL_COMPONENT.get(player);
        component.setCrawling(!component.isCrawling());
    }

    public void registerCapability() {
        // Fabric uses CCA - registration is handled by the CrawlComponentInitializer
    }
}
