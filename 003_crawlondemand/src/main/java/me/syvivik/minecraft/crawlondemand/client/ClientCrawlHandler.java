/*
 * Turns key and mouse input into local crawl state changes and sends each resulting state to the
 * server. Every accepted action first refreshes the cached player, applies the change through
 * CrawlStateManager, then sends a CrawlStatePacket carrying the new absolute value.
 */
package me.syvivik.minecraft.crawlondemand.client;

import me.syvivik.minecraft.crawlondemand.config.CrawlConfig;
import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;
import me.syvivik.minecraft.crawlondemand.platform.CrawlStateManager;
import me.syvivik.minecraft.crawlondemand.platform.NetworkManager;

import net.minecraft.class_1657;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

/**
 * Handles client events relevant to crawling.
 */
public final class ClientCrawlHandler {
    private ClientCrawlHandler() {}

    /**
     * Milliseconds a new mouse press must exceed since the previous event: a gap of exactly 20 is
     * dropped, while 21 passes.
     */
    private static final int DEBOUNCE_TIME = 20;
    private static long     lastClickTime  = 0L;
    private static class_1657 player;

    public static void init() {}

    public static void handleKeyInput(int key, int action, int toggleKey, int holdKey) {
        // While field_1755 is non-null only a hold-key release gets through, so a crawl held when
        // it appears can still end.
        if (class_310.method_1551().field_1755 != null && !(key == holdKey && action == GLFW.GLFW_RELEASE)) return;

        if (key == toggleKey && action == GLFW.GLFW_PRESS) {
            ensureFreshPlayer();
            toggleCrawl(player);
        }

        if (key == holdKey) {
            ensureFreshPlayer();
            crawl(player, action);
        }
    }

    /**
     * lastClickTime is updated even for dropped events. With presses at 0, 15 and 30 ms, both later
     * presses are dropped, because each gap is only 15 ms. A release always gets through, so a
     * held crawl still ends.
     */
    public static void handleMouseInput(int button, int action, int toggleKey, int holdKey) {
        final long currentTime = System.currentTimeMillis();

        if (action == GLFW.GLFW_RELEASE || currentTime - lastClickTime > DEBOUNCE_TIME) {
            handleKeyInput(button, action, toggleKey, holdKey);
        }
        lastClickTime = currentTime;
    }

    /**
     * Re-reads the player before each use so actions use the current value rather than one cached
     * by an earlier call.
     */
    private static void ensureFreshPlayer() {
        player = class_310.method_1551().field_1724;
    }

    private static void toggleCrawl(class_1657 player) {
        if (player == null) return;

        // The ground rule only blocks starting a crawl: if already crawling, toggling off still
        // works when method_24828 is false.
        if (CrawlConfig.get().onlyAllowCrawlingOnGround && !player.method_24828()) {
            if (!CrawlStateManager.isCrawling(player)) return;
        }

        CrawlStateManager.toggleCrawling(player);
        final boolean isCrawling = CrawlStateManager.isCrawling(player);

        NetworkManager.sendToServer(new CrawlStatePacket(isCrawling));
    }

    private static void crawl(class_1657 player, int action){
        if (player == null) return;
        if (action == GLFW.GLFW_PRESS) {
            if (CrawlConfig.get().onlyAllowCrawlingOnGround && !player.method_24828()) {
                return;
            }
            CrawlStateManager.setCrawling(player, true);
            NetworkManager.sendToServer(new CrawlStatePacket(true));
        } else if (action == GLFW.GLFW_RELEASE && CrawlStateManager.isCrawling(player)) {
            CrawlStateManager.setCrawling(player, false);
            NetworkManager.sendToServer(new CrawlStatePacket(false));
        }
    }
}
