/*
 * Defines the single component key that all other code uses to look up a player's CrawlComponent.
 */
package me.syvivik.minecraft.crawlondemand.fabric;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;

import net.minecraft.class_2960;

public final class CrawlComponents {
    /**
     * The key is built from the strings crawlondemand and crawling; the initializer's factory is
     * registered against this same key.
     */
    public static final ComponentKey<CrawlComponent> CRAWL_COMPONENT =
            ComponentRegistry.getOrCreate(
                    new class_2960("crawlondemand", "crawling"),
                    CrawlComponent.class
            );
}
