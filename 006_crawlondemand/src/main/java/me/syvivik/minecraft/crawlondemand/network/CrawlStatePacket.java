/*
 * Network payload holding one boolean, the sender's crawl state. STREAM_CODEC routes encoding and
 * decoding through write and read, which store that boolean as a single buffer boolean. TYPE
 * identifies the payload by the crawlondemand:crawl_state id, and handle applies the decoded value
 * to a given player.
 */
package me.syvivik.minecraft.crawlondemand.network;

import me.syvivik.minecraft.crawlondemand.platform.CrawlStateManager;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public record CrawlStatePacket(boolean isCrawling) implements CustomPacketPayload {
    public static final Type<CrawlStatePacket> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("crawlondemand", "crawl_state"));

    public static final StreamCodec<FriendlyByteBuf, CrawlStatePacket> STREAM_CODEC =
            StreamCodec.of(
                    (buf, packet) -> write(buf, packet),
                    buf -> read(buf)
            );

    public static void write(FriendlyByteBuf buf, CrawlStatePacket packet) {
        buf.writeBoolean(packet.isCrawling);
    }

    public static CrawlStatePacket read(FriendlyByteBuf buf) {
        return new CrawlStatePacket(buf.readBoolean());
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * Applies the received crawl state to the given player.
     *
     * @param player the player whose crawling state is updated
     */
    public void handle(Player player) {
        // The value goes through CrawlStateManager instead of straight into storage, so on a
        // server player the locator bar modifier is also added or removed to match.
        CrawlStateManager.setCrawling(player, isCrawling);
    }
}
