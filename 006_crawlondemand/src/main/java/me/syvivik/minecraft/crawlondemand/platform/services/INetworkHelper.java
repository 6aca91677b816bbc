/*
 * Contract for registering crawl networking and sending the state packet to the server.
 */
package me.syvivik.minecraft.crawlondemand.platform.services;

import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;

public interface INetworkHelper {
    void init();
    void sendToServer(CrawlStatePacket packet);
}
