/*
 * Builds the crawlondemand:main channel at protocol version 1, carrying CrawlStatePacket. Packets
 * are sent from client to server and applied to the sending player on the server's main thread.
 * The channel is created when the class is initialised, which the first call to init triggers
 * along with a log line.
 */
package me.syvivik.minecraft.crawlondemand.platform;

import me.syvivik.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class NetworkManagerImpl {
    private static final SimpleChannel INSTANCE = ChannelBuilder
        .named(Identifier.fromNamespaceAndPath("crawlondemand", "main"))
        .networkProtocolVersion(1)
        .simpleChannel()
        .messageBuilder(CrawlStatePacket.class)
            .decoder(CrawlStatePacket::read)
            .encoder(CrawlStatePacket::write)
            .consumerMainThread(NetworkManagerImpl::handlePacket)
            .add();
    
    public static void init() {
        CrawlOnDemandCommon.LOGGER.info("Initialized Network Handler (Forge)");
    }

    private static void handlePacket(CrawlStatePacket packet, CustomPayloadEvent.Context ctx) {
        // Only client-to-server packets with a known sender are applied. Anything else is dropped,
        // but it is still marked handled.
        if (ctx.getDirection() == NetworkDirection.PLAY_TO_SERVER) {
            ServerPlayer player = ctx.getSender();
            if (player != null) {
                packet.handle(player);
            }
        }
        ctx.setPacketHandled(true);
    }

    public static void sendToServer(CrawlStatePacket packet) {
        INSTANCE.send(packet, PacketDistributor.SERVER.noArg());
    }
}
