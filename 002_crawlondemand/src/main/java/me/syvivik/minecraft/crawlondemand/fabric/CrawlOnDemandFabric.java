/*
 * Fabric entry point: when the mod initializes it logs a debug line, then runs the shared common
 * setup, and only after that the network setup.
 */
package me.syvivik.minecraft.crawlondemand.fabric;

import me.syvivik.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.syvivik.minecraft.crawlondemand.platform.NetworkManager;

import net.fabricmc.api.ModInitializer;

public class CrawlOnDemandFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        CrawlOnDemandCommon.LOGGER.debug("Loading Crawl on Demand (Fabric)");

        CrawlOnDemandCommon.init();
        NetworkManager.init();
    }
}
