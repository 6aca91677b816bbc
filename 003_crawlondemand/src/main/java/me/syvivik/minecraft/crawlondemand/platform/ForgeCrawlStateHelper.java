/*
 * Holds each player's crawl flag in a static map keyed by UUID, shared by every instance of this
 * helper. A player with no entry reads as not crawling, and toggling reads the stored flag and
 * writes its opposite.
 */
package me.syvivik.minecraft.crawlondemand.platform;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.syvivik.minecraft.crawlondemand.platform.services.ICrawlStateHelper;

import net.minecraft.world.entity.player.Player;

public class ForgeCrawlStateHelper implements ICrawlStateHelper {
    // Crawl state per player, keyed by UUID
    private static final Map<UUID, Boolean> crawlStates = new ConcurrentHashMap<>();

    @Override
    public boolean isCrawling(Player player) {
        return crawlStates.getOrDefault(player.getUUID(), false);
    }

    @Override
    public void setCrawling(Player player, boolean crawling) {
        crawlStates.put(player.getUUID(), crawling);
    }

    @Override
    public void toggleCrawling(Player player) {
        UUID uuid = player.getUUID();
        // An absent entry counts as false, so the first toggle stores true.
        boolean current = crawlStates.getOrDefault(uuid, false);
        crawlStates.put(uuid, !current);
    }
}
