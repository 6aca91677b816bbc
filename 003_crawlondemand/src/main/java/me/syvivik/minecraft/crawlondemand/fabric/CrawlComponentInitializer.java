/*
 * Registers CrawlComponent with the Cardinal Components registry for players under
 * CrawlComponents.CRAWL_COMPONENT, so each player gets its own fresh instance from the factory
 * lambda.
 */
package me.syvivik.minecraft.crawlondemand.fabric;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

public class CrawlComponentInitializer implements EntityComponentInitializer {
    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.registerForPlayers(
                CrawlComponents.CRAWL_COMPONENT,
                player -> new CrawlComponent(),
                RespawnCopyStrategy.NEVER_COPY
        );
    }
}
