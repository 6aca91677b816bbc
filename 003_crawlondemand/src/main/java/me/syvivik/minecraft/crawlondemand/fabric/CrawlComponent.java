/*
 * Holds one crawling flag per entity as an AutoSyncedComponent, and copies it to and from a
 * class_2487 tag under the key isCrawling.
 */
package me.syvivik.minecraft.crawlondemand.fabric;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_2487;

public class CrawlComponent implements AutoSyncedComponent {
    /**
     * Starts false, so a new component reports not crawling until setCrawling is called.
     */
    private boolean isCrawling = false;

    public boolean isCrawling() {
        return isCrawling;
    }

    public void setCrawling(boolean crawling) {
        isCrawling = crawling;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // Reading and writing must use the same key string, isCrawling, or a stored value is never
        // read back.
        isCrawling = tag.method_10577("isCrawling");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10556("isCrawling", isCrawling);
    }
}
