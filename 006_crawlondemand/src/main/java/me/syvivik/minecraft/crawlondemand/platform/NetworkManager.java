package me.syvivik.minecraft.crawlondemand.platform;

import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;

/**
 * Central network manager for cross-platform networking operations.
 * Uses the platform services system to handle different networking implementations.
 */
public final class NetworkManager {
    private NetworkManager() {}

    /**
     * Must run during mod initialization, before any sendToServer, so the payload type is
     * registered.
     */
    public static void init(){
        Services.NETWORK.init();
    }

    /**
     * Sends a crawl state packet to the server, across all supported platforms.
     * @param packet The crawl state packet to send
     */
    public static void sendToServer(CrawlStatePacket packet) {
        Services.NETWORK.sendToServer(packet);
    }
}
