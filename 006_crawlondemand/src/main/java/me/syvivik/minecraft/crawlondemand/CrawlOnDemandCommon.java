/*
 * Holds the mod id, display name and shared logger used across the mod; init only logs a startup
 * message. MOD_ID also namespaces the packet identifier.
 */
package me.syvivik.minecraft.crawlondemand;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common initialization class for Crawl on Demand.
 */
@SuppressWarnings("CanBeFinal")
public final class CrawlOnDemandCommon {
    public static final String MOD_ID = "crawlondemand";
    public static final String MOD_NAME = "Crawl on Demand";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

    private CrawlOnDemandCommon() {}

    public static void init() {
        LOGGER.info("Crawl on Demand Common initializing");
    }
}
