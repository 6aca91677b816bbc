/*
 * Handles Fabric networking for the crawl-state packet. init registers the packet type and codec
 * for client-to-server play traffic and adds a server receiver. sendToServer sends a packet from
 * the client, so it needs init to have run first.
 */
package me.syvivik.minecraft.crawlondemand.platform;

import me.syvivik.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;
import me.syvivik.minecraft.crawlondemand.platform.services.INetworkHelper;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class FabricNetworkHelper implements INetworkHelper {
    @Override
    public void init() {
        CrawlOnDemandCommon.LOGGER.info("Initialized Network Handler (Fabric)");

        // Register serverbound packet (client to server)
        PayloadTypeRegistry.serverboundPlay().register(
                CrawlStatePacket.TYPE,
                CrawlStatePacket.STREAM_CODEC
        );

        // Register server-side handler
        ServerPlayNetworking.registerGlobalReceiver(
                CrawlStatePacket.TYPE,
                (payload, context) -> {
                    // Fabric receivers run on the network thread, so execute moves the handling
                    // onto the server thread before it touches the player.
                    context.server().execute(() -> {
                        payload.handle(context.player());
                    });
                }
        );
    }

    @Override
    public void sendToServer(CrawlStatePacket packet) {
        // Goes out on the client's current play connection, using the codec registered in init.
        ClientPlayNetworking.send(packet);
    }
}
