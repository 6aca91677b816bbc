/*
 * Forge entry point: the constructor logs, runs shared setup and network setup, then adds client
 * input handling when running on the client.
 */
package me.syvivik.minecraft.crawlondemand;

import me.syvivik.minecraft.crawlondemand.platform.NetworkManager;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("crawlondemand")
public class CrawlOnDemandForge {

    public CrawlOnDemandForge() {
        // Use Forge to bootstrap the Common mod.
        CrawlOnDemandCommon.LOGGER.info("Loading Crawl on Demand (Forge)");

        CrawlOnDemandCommon.init();
        NetworkManager.init();

        // Client-only setup stays behind this check, so a dedicated server never calls into
        // key-mapping code.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            CrawlOnDemandForgeClient.init();
        }
    }
}
