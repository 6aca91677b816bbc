package me.syvivik.minecraft.crawlondemand.platform;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.syvivik.minecraft.crawlondemand.platform.services.ICrawlStateHelper;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge-specific implementation of {@link ICrawlStateHelper}.
 * <p>
 * This class handles tracking whether players are currently crawling.
 * It uses a simple in-memory map keyed by player UUID and automatically
 * removes state
 * when players log out.
 */
@Mod.EventBusSubscriber(modid = "crawlondemand")
public class ForgeCrawlStateHelper implements ICrawlStateHelper {
    /**
     * The map is static and keyed by UUID, so in single player the client and the integrated
     * server share the same entries. Both threads touch it, hence ConcurrentHashMap.
     */
    private static final Map<UUID, Boolean> crawlStates = new ConcurrentHashMap<>();

    /**
     * Determines if a player is currently crawling.
     *
     * @param player the player to check
     * @return true if the player is crawling, false otherwise
     */
    @Override
    public boolean isCrawling(Player player) {
        // A player with no entry counts as not crawling.
        return crawlStates.getOrDefault(player.getUUID(), false);
    }

    /**
     * Sets the crawling state for a player.
     *
     * @param player   the player to modify
     * @param crawling true to mark the player as crawling; false to mark as
     *                 standing
     */
    @Override
    public void setCrawling(Player player, boolean crawling) {
        crawlStates.put(player.getUUID(), crawling);
    }

    /**
     * Toggles the crawling state for a player.
     * If the player was previously crawling, they will be marked as not crawling,
     * and vice versa.
     *
     * @param player the player to toggle
     */
    @Override
    public void toggleCrawling(Player player) {
        UUID uuid = player.getUUID();
        // An absent entry toggles to true.
        crawlStates.put(uuid, !crawlStates.getOrDefault(uuid, false));
    }

    /**
     * Called when a player logs out of the game.
     * Removes the player's crawling state from tracking.
     *
     * @param event the player logout event
     */
    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Dropping the entry means a player who rejoins starts out not crawling.
        crawlStates.remove(event.getEntity().getUUID());
    }
}
