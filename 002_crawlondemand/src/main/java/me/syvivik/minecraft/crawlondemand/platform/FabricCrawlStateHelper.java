/*
 * Fabric side of the crawl-state service. Each method casts the player to ICrawlable, which works
 * because the mixin adds that interface to Player, and then reads or writes that player's flag.
 */
package me.syvivik.minecraft.crawlondemand.platform;

import me.syvivik.minecraft.crawlondemand.platform.services.ICrawlStateHelper;
import me.syvivik.minecraft.crawlondemand.util.ICrawlable;

import net.minecraft.world.entity.player.Player;

public class FabricCrawlStateHelper implements ICrawlStateHelper {
    @Override
    public boolean isCrawling(Player player) {
        return ((ICrawlable) player).crawlondemand$isCrawling();
    }

    @Override
    public void setCrawling(Player player, boolean crawling) {
        ((ICrawlable) player).crawlondemand$setCrawling(crawling);
    }

    @Override
    public void toggleCrawling(Player player) {
        ICrawlable crawlData = (ICrawlable) player;
        // Reads and writes the same flag, so toggling twice gives back the first state.
        crawlData.crawlondemand$setCrawling(!crawlData.crawlondemand$isCrawling());
    }
}
