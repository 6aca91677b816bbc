/*
 * Instance-based INetworkHelper form of the crawlondemand:main channel. CrawlStatePacket is
 * encoded and decoded by its own write and read methods, sent with sendToServer, and applied to
 * the sender on the main thread.
 */
package me.syvivik.minecraft.crawlondemand.platform.forge;

import me.syvivik.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;
import me.syvivik.minecraft.crawlondemand.platform.services.INetworkHelper;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class ForgeNetworkHelper implements INetworkHelper {
    /**
     * Static, so the channel is built once when the class is initialised, not once per helper
     * instance. Creating the first instance or touching any static member triggers it.
     */
    private static final SimpleChannel INSTANCE = ChannelBuilder
        .named(Identifier.fromNamespaceAndPath("crawlondemand", "main"))
        .networkProtocolVersion(1)
        .simpleChannel()
        .messageBuilder(CrawlStatePacket.class)
            .decoder(CrawlStatePacket::read)
            .encoder(CrawlStatePacket::write)
            .consumerMainThread(ForgeNetworkHelper::handlePacket)
            .add();
    
    @Override
    public void init() {
        CrawlOnDemandCommon.LOGGER.info("Initialized Network Handler (Forge)");
    }

    private static void handlePacket(CrawlStatePacket packet, CustomPayloadEvent.Context ctx) {
        // Packets are applied only when travelling to the server with a non-null sender. Every
        // packet, including dropped ones, is marked handled.
        if (ctx.getDirection() == NetworkDirection.PLAY_TO_SERVER) {
            ServerPlayer player = ctx.getSender();
            if (player != null) {
                packet.handle(player);
            }
        }
        ctx.setPacketHandled(true);
    }

    @Override
    public void sendToServer(CrawlStatePacket packet) {
        INSTANCE.send(packet, PacketDistributor.SERVER.noArg());
    }
}
