/*
 * Carries CrawlStatePacket from client to server on one channel id. init registers a server-side
 * receiver that decodes each incoming buffer and queues its handling. sendToServer encodes a
 * packet into a new buffer and sends it on the same id, so both sides must agree on
 * CRAWL_STATE_PACKET_ID and on CrawlStatePacket's read and write format.
 */
package me.syvivik.minecraft.crawlondemand.platform.fabric;

import io.netty.buffer.Unpooled;

import me.syvivik.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;
import me.syvivik.minecraft.crawlondemand.platform.services.INetworkHelper;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class FabricNetworkHelper implements INetworkHelper {
    public static final class_2960 CRAWL_STATE_PACKET_ID = new class_2960("crawlondemand", "crawl_state");

    public void init() {
        CrawlOnDemandCommon.LOGGER.info("Initialized Network Handler (Fabric)");

        ServerPlayNetworking.registerGlobalReceiver(CRAWL_STATE_PACKET_ID, (server, player, handler, buffer, responseSender) -> {
            CrawlStatePacket msg = CrawlStatePacket.read(buffer);
            // Decoding runs at once inside the receiver, but handle is queued through
            // server.execute so that it runs on the server's own thread.
            server.execute(() -> msg.handle(player));
        });
    }

    @Override
    public void sendToServer(CrawlStatePacket packet) {
        // Unpooled.buffer() creates a new growable heap buffer, so each send starts from an empty
        // buffer.
        class_2540 buffer = new class_2540(Unpooled.buffer());
        CrawlStatePacket.write(buffer, packet);
        ClientPlayNetworking.send(CRAWL_STATE_PACKET_ID, buffer);
    }
}
