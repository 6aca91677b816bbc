/*
 * Runs one Forge SimpleChannel that carries the crawl flag from client to server. sendToServer
 * wraps a CompoundTag in a Packet. The channel encodes it with toBytes and decodes it with the
 * FriendlyByteBuf constructor. handleData then runs on the main thread and copies the tag's
 * "isCrawling" boolean into the sending player's crawl capability.
 */
package me.syvivik.minecraft.crawlondemand.networking;

import me.syvivik.minecraft.crawlondemand.CrawlOnDemand;
import me.syvivik.minecraft.crawlondemand.capabilities.CapabilityHandler;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class NetworkHandler {

    /**
     * Built in the static initializer with protocol version 1, and registered with a single
     * message type, Packet.
     */
    public static final SimpleChannel INSTANCE =
            ChannelBuilder.named(new ResourceLocation(CrawlOnDemand.MOD_ID, "main"))
                    .networkProtocolVersion(1)
                    .simpleChannel()
                    .messageBuilder(Packet.class)
                    .decoder(Packet::new)
                    .encoder(Packet::toBytes)
                    .consumerMainThread(NetworkHandler::handleData)
                    .add();

    public static void init() {
        CrawlOnDemand.LOGGER.info("Initialized Network Handler");
    }

    public static void handleData(Packet packet, CustomPayloadEvent.Context ctx){
        // A packet in the other direction changes nothing but is still marked handled below.
        if(ctx.getDirection() == NetworkDirection.PLAY_TO_SERVER){ // We only use PLAY_TO_SERVER packets
            ServerPlayer player = ctx.getSender();
            assert player != null;
            player.getCapability(CapabilityHandler.CRAWL_CAPABILITY).ifPresent(cap -> {
                cap.setIsCrawling(packet.tag.m_128471_("isCrawling"));
            });
        }
        // Marking the packet handled on every path keeps the channel from treating any delivered
        // message as unconsumed.
        ctx.setPacketHandled(true);
    }

    /**
     * Called from the client; the packet goes to the connected server.
     */
    public static void sendToServer(CompoundTag tag) {
        NetworkHandler.INSTANCE.send(new Packet(tag), PacketDistributor.SERVER.noArg());
    }
}
