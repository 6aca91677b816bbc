/*
 * Runs when the mod loads and sets things up in a fixed order: shared common setup first, then
 * networking, then crawl-state capability registration.
 */
package me.syvivik.minecraft.crawlondemand.fabric;

import me.syvivik.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.syvivik.minecraft.crawlondemand.platform.CrawlStateManager;
import me.syvivik.minecraft.crawlondemand.platform.NetworkManager;

import net.fabricmc.api.ModInitializer;

public class CrawlOnDemandFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        CrawlOnDemandCommon.LOGGER.debug("Loading Crawl on Demand (Fabric)");
        CrawlOnDemandCommon.init();
        NetworkManager.init();
        CrawlStateManager.registerCapability();
    }
}
