/*
 * Bootstraps the mod under Forge. The constructor runs shared initialisation and hooks mod-bus
 * lifecycle listeners. Key registration and client setup are added only on the client
 * distribution. Common setup starts networking and the crawl state manager. Client setup starts
 * the client crawl handler and registers ClientEventHandler on the game event bus. That handler
 * then passes each raw key or mouse code and action, along with the current code of both key
 * mappings, to ClientCrawlHandler.
 */
package me.syvivik.minecraft.crawlondemand.forge;

import com.mojang.logging.LogUtils;

import me.syvivik.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.syvivik.minecraft.crawlondemand.client.ClientCrawlHandler;
import me.syvivik.minecraft.crawlondemand.platform.CrawlStateManager;
import me.syvivik.minecraft.crawlondemand.platform.NetworkManager;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;

@Mod("crawlondemand")
public class CrawlOnDemandForge {
    private static final Logger LOGGER = LogUtils.getLogger();
    
    /**
     * Assigned only during RegisterKeyMappingsEvent on the client. It stays null on a dedicated
     * server and before that event, which is why both input handlers check these fields before
     * use.
     */
    public static KeyMapping toggleCrawl;
    public static KeyMapping crawl;

    public CrawlOnDemandForge() {
        LOGGER.debug("Loading Crawl on Demand (Forge)");
        CrawlOnDemandCommon.init();
        
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(this::commonSetup);
        
        // On a dedicated server these two listeners are never added, so the key mappings are never
        // built there.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            LOGGER.debug("Client detected, loading client handlers");
            modBus.addListener(this::registerKeys);
            modBus.addListener(this::clientInit);
        }
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        NetworkManager.init();
        CrawlStateManager.registerCapability();
    }

    /**
     * The defaults are left Alt for toggling and Z for holding, both under the movement category.
     * A player can rebind them, which is why the handlers read the key from each mapping on every
     * event.
     */
    private void registerKeys(RegisterKeyMappingsEvent event) {
        toggleCrawl = new KeyMapping(
            "key.crawlondemand.toggle_crawl",
            GLFW.GLFW_KEY_LEFT_ALT,
            "key.categories.movement"
        );
        crawl = new KeyMapping(
            "key.crawlondemand.crawl",
            GLFW.GLFW_KEY_Z,
            "key.categories.movement"
        );
        event.register(toggleCrawl);
        event.register(crawl);
    }

    private void clientInit(FMLClientSetupEvent event) {
        ClientCrawlHandler.init();
        MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
    }

    public static class ClientEventHandler {
        @SubscribeEvent
        public void onKeyInput(InputEvent.Key event) {
            // The code for each mapping comes from m_84873_ on its current key at the moment of
            // the event, so a rebind takes effect without restarting.
            if (toggleCrawl != null && crawl != null) {
                ClientCrawlHandler.handleKeyInput(
                    event.getKey(),
                    event.getAction(),
                    toggleCrawl.getKey().m_84873_(),
                    crawl.getKey().m_84873_()
                );
            }
        }
        
        @SubscribeEvent
        public void onMouseInput(InputEvent.MouseButton event) {
            if (toggleCrawl != null && crawl != null) {
                ClientCrawlHandler.handleMouseInput(
                    event.getButton(),
                    event.getAction(),
                    toggleCrawl.getKey().m_84873_(),
                    crawl.getKey().m_84873_()
                );
            }
        }
    }
}
