package me.syvivik.minecraft.crawlondemand.client;

import me.syvivik.minecraft.crawlondemand.config.CrawlConfig;
import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;
import me.syvivik.minecraft.crawlondemand.platform.CrawlStateManager;
import me.syvivik.minecraft.crawlondemand.platform.NetworkManager;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

import org.lwjgl.glfw.GLFW;

/**
 * Handles the client-side input processing for the crawl mechanic.
 * This class captures key and mouse inputs, processes them based on configuration settings,
 * and initiates corresponding actions (e.g., toggling or holding a crawl state).
 * <p>
 * It includes logic for toggling crawling, holding crawl, and ensuring the crawl state is
 * properly reported to the server.
 */
public final class ClientCrawlHandler {
    /**
     * These are internal ids, not GLFW key codes.
     */
    private static final int TOGGLE_KEY_ID = 1;
    private static final int HOLD_KEY_ID = 2;
    /**
     * Milliseconds. It is compared against a difference of System.currentTimeMillis values.
     */
    private static final int DEBOUNCE_TIME = 20;

    private static long lastClickTime = 0;
    private static Player player;
    private static boolean wasCrawlHoldDown = false;

    private ClientCrawlHandler() {
    }

    public static void init() {
    }

    public static void pollKeyMappings(KeyMapping toggleKey, KeyMapping holdKey) {
        // The queue is drained in a loop, so every toggle click since the last tick is applied.
        // Two clicks in one tick toggle twice and end where they began.
        while (toggleKey.consumeClick()) {
            handleKeyInput(TOGGLE_KEY_ID, GLFW.GLFW_PRESS, TOGGLE_KEY_ID, HOLD_KEY_ID);
        }

        // Only edges of the hold key are forwarded: a press when it goes down, a release when it
        // comes up, nothing while it stays held.
        boolean isHoldDown = holdKey.isDown();
        if (isHoldDown && !wasCrawlHoldDown) {
            handleKeyInput(HOLD_KEY_ID, GLFW.GLFW_PRESS, TOGGLE_KEY_ID, HOLD_KEY_ID);
        } else if (!isHoldDown && wasCrawlHoldDown) {
            handleKeyInput(HOLD_KEY_ID, GLFW.GLFW_RELEASE, TOGGLE_KEY_ID, HOLD_KEY_ID);
        }

        // Stored after both branches, so the next tick compares against this tick's state.
        wasCrawlHoldDown = isHoldDown;
    }

    public static void handleKeyInput(int key, int action, int toggleKey, int holdKey) {
        // With a screen open, only a hold-key release gets through. Letting go of the key inside a
        // menu still ends a held crawl.
        if (CrawlInputRules.shouldIgnoreKeyInput(Minecraft.getInstance().screen != null, key, holdKey, action)) {
            return;
        }

        if (key == toggleKey && action == GLFW.GLFW_PRESS) {
            // The player is re-read on every input, so a reference from an earlier world or before
            // a respawn is not reused.
            ensureFreshPlayer();
            toggleCrawl(player);
        }

        if (key == holdKey) {
            ensureFreshPlayer();
            crawl(player, action);
        }
    }

    public static void handleMouseInput(int button, int action, int toggleKey, int holdKey) {
        long currentTime = System.currentTimeMillis();

        // A release always gets through, so a held crawl ends even right after its press.
        if (action == GLFW.GLFW_RELEASE
                || CrawlInputRules.shouldProcessMouseInput(lastClickTime, currentTime, DEBOUNCE_TIME)) {
            handleKeyInput(button, action, toggleKey, holdKey);
        }

        // Updated even when the event was dropped. Presses arriving every 10 ms therefore keep
        // being dropped until a gap longer than 20 ms occurs.
        lastClickTime = currentTime;
    }

    private static void ensureFreshPlayer() {
        player = Minecraft.getInstance().player;
    }

    private static void toggleCrawl(Player player) {
        if (player == null) return;
        // With onlyAllowCrawlingOnGround set, an airborne player can still toggle a crawl off but
        // cannot toggle one on.
        if (!CrawlInputRules.canToggleCrawl(CrawlConfig.get().onlyAllowCrawlingOnGround,
                player.onGround(), CrawlStateManager.isCrawling(player))) {
            return;
        }

        CrawlStateManager.toggleCrawling(player);

        // The state is read back after toggling, so the packet carries an absolute value rather
        // than a toggle request.
        boolean isCrawling = CrawlStateManager.isCrawling(player);

        NetworkManager.sendToServer(new CrawlStatePacket(isCrawling));
    }

    private static void crawl(Player player, int action) {
        if (player == null) return;

        if (action == GLFW.GLFW_PRESS) {
            if (!CrawlInputRules.canStartHoldCrawl(CrawlConfig.get().onlyAllowCrawlingOnGround,
                    player.onGround())) {
                return;
            }

            CrawlStateManager.setCrawling(player, true);

            NetworkManager.sendToServer(new CrawlStatePacket(true));
        } else if (action == GLFW.GLFW_RELEASE) {
            // A packet is sent only if the player is crawling, so a release after a rejected press
            // sends nothing. A release also ends a crawl that was started by toggling.
            if (CrawlStateManager.isCrawling(player)) {
                CrawlStateManager.setCrawling(player, false);

                NetworkManager.sendToServer(new CrawlStatePacket(false));
            }
        }
    }
}
