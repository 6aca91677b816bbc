/*
 * Lets a player object report and store its own crawling flag.
 */
package me.syvivik.minecraft.crawlondemand.util;

public interface ICrawlable {
    boolean crawlondemand$isCrawling();

    void crawlondemand$setCrawling(boolean crawling);
}
