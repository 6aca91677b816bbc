/*
 * Implements the crawl-state service by passing each call to the crawl component that
 * CrawlComponents.CRAWL_COMPONENT returns for the given player, so that component stores the
 * state.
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
    public void setCrawling(class_1657 player, boolean crawl) {
        CrawlComponents.CRAWL_COMPONENT.get(player).setCrawling(crawl);
    }

    @Override
    public void toggleCrawling(class_1657 player) {
        CrawlComponent component = CrawlComponents.CRAWL_COMPONENT.get(player);

        // Reads and then writes the same component instance, so the stored value flips; two calls
        // in a row bring back the original value.
        component.setCrawling(!component.isCrawling());
    }
}
