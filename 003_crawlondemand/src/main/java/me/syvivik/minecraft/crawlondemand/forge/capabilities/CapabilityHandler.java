/*
 * Attaches a fresh crawl capability to each Player entity under the key crawlondemand:crawling
 * while Forge gathers the entity's capabilities. It also ties that capability's LazyOptional to
 * the entity's invalidation, so stale references stop resolving.
 */
package me.syvivik.minecraft.crawlondemand.forge.capabilities;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = "crawlondemand", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CapabilityHandler {
    /**
     * Resolved from the CapabilityToken's type, so this handle refers to IPlayerCrawlCapability.
     * PlayerCrawlCapability, CrawlStateManagerImpl and ForgeCrawlStateHelper all compare against
     * or look up through it.
     */
    public static final Capability<IPlayerCrawlCapability> CRAWL_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});
    private static final Logger LOGGER = LogUtils.getLogger();
    public static ResourceLocation ID = new ResourceLocation("crawlondemand", "crawling");

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        Entity entity = event.getObject();
        // Non-player entities get nothing, so lookups on them come back empty and the state
        // helpers report false.
        if (!(entity instanceof Player)) return;

        try {
            PlayerCrawlCapability capability = new PlayerCrawlCapability();
            event.addCapability(ID, capability);
            // getCapability hands back this object's own shared LazyOptional, so invalidating it
            // here makes every earlier reference come back empty once the player's capabilities
            // are invalidated.
            event.addListener(() -> capability.getCapability(CRAWL_CAPABILITY, null).invalidate());
            LOGGER.debug("Attached crawl capability to player");
        } catch (Exception e) {
            LOGGER.error("Failed to attach crawl capability to Player", e);
        }
    }
}
