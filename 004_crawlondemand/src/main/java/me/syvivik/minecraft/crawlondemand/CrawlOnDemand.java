/*
 * Mod entry point: it sets up the network channel on both sides. Only on the physical client does
 * it also build the input handler, which registers itself with the event buses.
 */
package me.syvivik.minecraft.crawlondemand;

import com.mojang.logging.LogUtils;

import me.syvivik.minecraft.crawlondemand.networking.NetworkHandler;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLLoader;

import org.slf4j.Logger;

@Mod(CrawlOnDemand.MOD_ID)
public class CrawlOnDemand {

    public static final String MOD_ID = "crawlondemand";
    public static final Logger LOGGER = LogUtils.getLogger();

	public CrawlOnDemand(){
        LOGGER.debug("Loading");

        // Calling a static method loads NetworkHandler, so its channel is built here before any
        // packet is sent.
        NetworkHandler.init();

        //client loads client stuff
        if(FMLLoader.getDist() == Dist.CLIENT){
            LOGGER.debug("Client detected, loading ClientCrawlOnDemand");
            new ClientCrawlOnDemand();
        }
    }
    
}
