package me.syvivik.minecraft.crawlondemand.platform;

import me.syvivik.minecraft.crawlondemand.config.CrawlConfig;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Manages the crawl state for players. It delegates storage of whether a player is crawling
 * to the platform crawl state service and, on the server, hides crawling players from the
 * locator bar when configured.
 * <p>
 * Provides high-level abstractions for setting, querying, and toggling the crawling state.
 */
public final class CrawlStateManager {
    private static final Identifier CRAWL_HIDE_LOCATOR_MODIFIER_ID =
            Identifier.fromNamespaceAndPath("crawlondemand", "crawl_hide_locator");

    /**
     * -1.0 with ADD_MULTIPLIED_TOTAL multiplies the final value by (1 - 1) = 0. For example, a
     * transmit range of 60 becomes 0.
     */
    private static final AttributeModifier CRAWL_HIDE_LOCATOR_MODIFIER = new AttributeModifier(
            CRAWL_HIDE_LOCATOR_MODIFIER_ID,
            -1.0,
            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
    );

    private CrawlStateManager() {
    }

    public static boolean isCrawling(Player player) {
        return Services.CRAWL_STATE.isCrawling(player);
    }

    public static void setCrawling(Player player, boolean crawling) {
        Services.CRAWL_STATE.setCrawling(player, crawling);
        // Only setCrawling updates the modifier. toggleCrawling below changes the stored state
        // alone.
        applyLocatorBarVisibility(player, crawling);
    }

    public static void toggleCrawling(Player player) {
        Services.CRAWL_STATE.toggleCrawling(player);
    }

    private static void applyLocatorBarVisibility(Player player, boolean crawling) {
        // Client-side players are left untouched, so on the client this method changes nothing.
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        AttributeInstance waypointTransmitRange = serverPlayer.getAttribute(Attributes.WAYPOINT_TRANSMIT_RANGE);
        if (waypointTransmitRange == null) return;

        if (crawling && CrawlConfig.get().hideFromLocatorBarWhileCrawling) {
            // The fixed id keeps a single copy, so repeated crawl packets do not stack. Being
            // transient, the modifier is not saved with the player.
            waypointTransmitRange.addOrUpdateTransientModifier(CRAWL_HIDE_LOCATOR_MODIFIER);
        } else {
            // This also clears the modifier for a crawling player once
            // hideFromLocatorBarWhileCrawling is false.
            waypointTransmitRange.removeModifier(CRAWL_HIDE_LOCATOR_MODIFIER);
        }
    }
}
