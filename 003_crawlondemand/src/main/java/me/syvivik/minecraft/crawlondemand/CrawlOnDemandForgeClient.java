/*
 * Binds two movement keys on the client and forwards their state to the shared crawl handler on
 * each client tick. init only registers the listeners, and the key-mapping event creates both
 * mappings, so ticks before that event do nothing. A toggle key press goes through once per click,
 * while the hold key goes through only when it goes down or comes up.
 */
package me.syvivik.minecraft.crawlondemand;

import me.syvivik.minecraft.crawlondemand.client.ClientCrawlHandler;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import org.lwjgl.glfw.GLFW;

// Client-side implementation
// This class is only loaded on the client side
public class CrawlOnDemandForgeClient {

    private CrawlOnDemandForgeClient() {}

    private static KeyMapping toggleCrawl, crawl;
    /**
     * Hold key's state on the previous tick, compared each tick to find when it goes down or up.
     */
    private static boolean wasCrawlDown = false;

    public static void init() {
        TickEvent.ClientTickEvent.Post.BUS.addListener(CrawlOnDemandForgeClient::onClientTick);
        RegisterKeyMappingsEvent.BUS.addListener(CrawlOnDemandForgeClient::registerKeyMappings);
    }

    private static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        ClientCrawlHandler.init();

        toggleCrawl = new KeyMapping(
                "key.crawlondemand.toggle_crawl",
                GLFW.GLFW_KEY_LEFT_ALT,
                KeyMapping.Category.MOVEMENT);

        crawl = new KeyMapping(
                "key.crawlondemand.crawl",
                GLFW.GLFW_KEY_Z,
                KeyMapping.Category.MOVEMENT);

        event.register(toggleCrawl);
        event.register(crawl);
    }

    private static void onClientTick(TickEvent.ClientTickEvent.Post event) {
        // Ticks can arrive before the key-mapping event has set these fields.
        if (toggleCrawl == null || crawl == null) return;

        // Both ids go with every call so the handler can tell which key sent the input.
        final int TOGGLE_KEY_ID = 1;
        final int HOLD_KEY_ID = 2;

        // Drains every queued click, so two quick taps within one tick reach the handler twice.
        while (toggleCrawl.consumeClick()) {
            ClientCrawlHandler.handleKeyInput(TOGGLE_KEY_ID, GLFW.GLFW_PRESS, TOGGLE_KEY_ID, HOLD_KEY_ID);
        }

        boolean isCrawlDown = crawl.isDown();

        // Pass the hold key's state only when it changes: a press once when it goes down and a
        // release once when it comes up, never every tick while held.
        if (isCrawlDown && !wasCrawlDown) {
            ClientCrawlHandler.handleKeyInput(HOLD_KEY_ID, GLFW.GLFW_PRESS, TOGGLE_KEY_ID, HOLD_KEY_ID);
        } else if (!isCrawlDown && wasCrawlDown) {
            ClientCrawlHandler.handleKeyInput(HOLD_KEY_ID, GLFW.GLFW_RELEASE, TOGGLE_KEY_ID, HOLD_KEY_ID);
        }

        wasCrawlDown = isCrawlDown;
    }
}
