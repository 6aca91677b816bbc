/*
 * Client-to-server payload carrying one crawling flag; the server applies it to the sending player
 * by calling handle.
 */
package me.syvivik.minecraft.crawlondemand.network;

import me.syvivik.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.syvivik.minecraft.crawlondemand.platform.CrawlStateManager;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Networking packet to sync crawling state from client to server.
 * This packet implements Minecraft's custom payload interface directly.
 */
public record CrawlStatePacket(boolean isCrawling) implements class_8710 {
    /**
     * Identifier crawlondemand:crawl_state, built from MOD_ID; sender and receiver must register
     * the same one.
     */
    public static final class_8710.class_9154<CrawlStatePacket> TYPE =
        new class_8710.class_9154<>(class_2960.method_60655(CrawlOnDemandCommon.MOD_ID, "crawl_state"));

    /**
     * Pairs write and read into the codec; both sides handle exactly one value, so their order and
     * type must stay matched.
     */
    public static final class_9139<class_2540, CrawlStatePacket> STREAM_CODEC =
        class_9139.method_56437(CrawlStatePacket::write, CrawlStatePacket::read);

    public static void write(class_2540 buf, CrawlStatePacket packet) {
        buf.method_52964(packet.isCrawling);
    }

    public static CrawlStatePacket read(class_2540 buf) {
        return new CrawlStatePacket(buf.readBoolean());
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    // Server-side handler
    public void handle(class_1657 player) {
        // Sets the received value outright rather than toggling, so a repeated or duplicated
        // packet leaves the same state.
        CrawlStateManager.setCrawling(player, isCrawling);
    }
}
