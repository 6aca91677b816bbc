/*
 * Adds a crawl flag to every Player, so any player can be cast to ICrawlable to read or change it.
 */
package me.syvivik.minecraft.crawlondemand.mixin;

import me.syvivik.minecraft.crawlondemand.util.ICrawlable;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Player.class)
public abstract class PlayerCrawlMixin implements ICrawlable {
    @Unique
    private boolean crawlondemand$crawling = false;

    @Override
    public boolean crawlondemand$isCrawling() {
        return crawlondemand$crawling;
    }

    @Override
    public void crawlondemand$setCrawling(boolean crawling) {
        this.crawlondemand$crawling = crawling;
    }
}
