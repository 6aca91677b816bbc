/*
 * Sets up the client side of the mod. It first initializes the crawl handler, then registers two
 * movement key mappings, left Alt for toggling and Z for crawling. A callback at the end of every
 * client tick passes both mappings to the handler to poll.
 */
package me.syvivik.minecraft.crawlondemand;

import me.syvivik.minecraft.crawlondemand.client.ClientCrawlHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

public class CrawlOnDemandFabricClient implements ClientModInitializer {
    private static KeyMapping toggleCrawl;
    private static KeyMapping crawl;

    @Override
    public void onInitializeClient() {
        // The handler is set up first; it only receives the mappings later, through the tick
        // callback registered below.
        ClientCrawlHandler.init();

        toggleCrawl = KeyMappingHelper.registerKeyMapping(
                new KeyMapping("key.crawlondemand.toggle_crawl", GLFW.GLFW_KEY_LEFT_ALT, KeyMapping.Category.MOVEMENT)
        );
        crawl = KeyMappingHelper.registerKeyMapping(
                new KeyMapping("key.crawlondemand.crawl", GLFW.GLFW_KEY_Z, KeyMapping.Category.MOVEMENT)
        );

        // Register client tick
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Both fields are assigned before this callback is registered, so they are set
            // whenever a tick runs.
            ClientCrawlHandler.pollKeyMappings(toggleCrawl, crawl);
        });
    }
}
