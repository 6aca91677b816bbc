/*
 * Carries CrawlStatePacket from client to server on one channel id. sendToServer writes the packet
 * into a new buffer and sends it. init registers the server receiver, which decodes the buffer and
 * queues handling onto the server thread. Packets on this id are handled only after init has
 * registered that receiver.
 */
package me.syvivik.minecraft.crawlondemand.platform.fabric;

import io.netty.buffer.Unpooled;

import me.syvivik.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;
import me.syvivik.minecraft.crawlondemand.platform.services.INetworkHelper;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class FabricNetworkHelper implements INetworkHelper {
    /**
     * Client sending and server registration must use this same id, or packets do not reach the
     * receiver.
     */
    public static final class_2960 CRAWL_STATE_PACKET_ID = new class_2960("crawlondemand", "crawl_state");

    @Override
    public void init() {
        CrawlOnDemandCommon.LOGGER.info("Initialized Network Handler (Fabric)");
        ServerPlayNetworking.registerGlobalReceiver(CRAWL_STATE_PACKET_ID,
                (MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender sender) -> {
                    // Decoding happens inside the receiver so buf is used only within the
                    // callback, while handle is deferred through server.execute to run on the
                    // server's own thread.
                    CrawlStatePacket packet = CrawlStatePacket.read(buf);
                    server.execute(() -> packet.handle(player));
                });
    }

    @Override
    public void sendToServer(CrawlStatePacket packet) {
        // Unpooled.buffer() returns a growable heap buffer, so the packet size need not be known
        // in advance.
        class_2540 buf = new class_2540(Unpooled.buffer());
        CrawlStatePacket.write(buf, packet);
        ClientPlayNetworking.send(CRAWL_STATE_PACKET_ID, buf);
    }
}
