/*
 * Reads and writes the crawl flag by casting each player to ICrawlable, which relies on the player
 * mixin being applied; toggling reads the current flag and then stores its inverse.
 */
package me.syvivik.minecraft.crawlondemand.platform;

import me.syvivik.minecraft.crawlondemand.platform.services.ICrawlStateHelper;
import me.syvivik.minecraft.crawlondemand.util.ICrawlable;

import net.minecraft.class_1657;

public class FabricCrawlStateHelper implements ICrawlStateHelper {

    @Override
    public boolean isCrawling(class_1657 player){
        return ((ICrawlable)player).crawlondemand$isCrawling();
    }
    
    @Override
    public void setCrawling(class_1657 player, boolean crawling){
        ((ICrawlable)player).crawlondemand$setCrawling(crawling);
    }

    @Override
    public void toggleCrawling(class_1657 player){
        ICrawlable crawlable = (ICrawlable) player;
        crawlable.crawlondemand$setCrawling(!crawlable.crawlondemand$isCrawling());
    }
}
