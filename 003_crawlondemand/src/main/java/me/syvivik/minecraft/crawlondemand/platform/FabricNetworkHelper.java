/*
 * Registers the crawl state payload for client-to-server play traffic and a server receiver for
 * it, and sends payloads from the client through Fabric's ClientPlayNetworking.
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
    public void init(){
        CrawlOnDemandCommon.LOGGER.info("Initialized Network Handler (Fabric)");

        //Register our packet type and codec.
        PayloadTypeRegistry.playC2S().register(CrawlStatePacket.TYPE, CrawlStatePacket.STREAM_CODEC);

        //Register the server-side handler
        ServerPlayNetworking.registerGlobalReceiver(CrawlStatePacket.TYPE, (payload, context) -> {
            // The receiver hands the work to the server's execute so setCrawling runs on the
            // server thread, not the networking thread.
            context.server().execute(() -> {
                payload.handle(context.player());
            });
        });
    }

    @Override
    public void sendToServer(CrawlStatePacket packet){
        ClientPlayNetworking.send(packet);
    }
}
