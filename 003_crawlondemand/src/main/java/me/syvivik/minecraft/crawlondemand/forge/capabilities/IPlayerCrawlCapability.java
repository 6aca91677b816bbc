/*
 * Crawl-state contract stored on each player; @AutoRegisterCapability has Forge register it as a
 * capability type.
 */
package me.syvivik.minecraft.crawlondemand.forge.capabilities;

import net.minecraftforge.common.capabilities.AutoRegisterCapability;

@AutoRegisterCapability
public interface IPlayerCrawlCapability {
    void setIsCrawling(boolean value);
    boolean getIsCrawling();
    void toggleIsCrawling();
}
