package me.syvivik.minecraft.crawlondemand;

import me.syvivik.minecraft.crawlondemand.platform.NetworkManager;

import net.fabricmc.api.ModInitializer;

/**
 * Fabric mod initializer for Crawl on Demand (server-compatible).
 * This class is loaded on both client and dedicated server.
 */
@SuppressWarnings("unused")
public class CrawlOnDemandFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        CrawlOnDemandCommon.LOGGER.info("Loading " + CrawlOnDemandCommon.MOD_NAME + " (Fabric)");

        CrawlOnDemandCommon.init();

        // This registers the crawl payload type and its server receiver. It runs on both the
        // client and the dedicated server.
        NetworkManager.init();
    }
}
