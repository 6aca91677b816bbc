/*
 * Adds a per-player crawling flag to class_1657 and exposes it through ICrawlable, so other code
 * can cast any such player to ICrawlable. The flag starts false.
 */
package me.syvivik.minecraft.crawlondemand.mixin;

import me.syvivik.minecraft.crawlondemand.util.ICrawlable;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1657.class)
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
