/*
 * Contract for reading, setting and toggling a player's crawl state on a platform.
 */
package me.syvivik.minecraft.crawlondemand.platform.services;

import net.minecraft.world.entity.player.Player;

public interface ICrawlStateHelper {
    boolean isCrawling(Player player);
    void setCrawling(Player player, boolean crawling);

    void toggleCrawling(Player player);
}
