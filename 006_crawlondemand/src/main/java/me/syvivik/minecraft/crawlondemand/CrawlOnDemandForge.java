/*
 * Forge entry point: on mod construction it logs a message, runs the shared initialisation, then
 * sets up networking, in that order.
 */
package me.syvivik.minecraft.crawlondemand;

import me.syvivik.minecraft.crawlondemand.platform.NetworkManager;

import net.minecraftforge.fml.common.Mod;

@Mod("crawlondemand")
public class CrawlOnDemandForge {
    public CrawlOnDemandForge() {
        CrawlOnDemandCommon.LOGGER.info("Loading Crawl on Demand (Forge)");

        CrawlOnDemandCommon.init();

        NetworkManager.init();
    }
}
