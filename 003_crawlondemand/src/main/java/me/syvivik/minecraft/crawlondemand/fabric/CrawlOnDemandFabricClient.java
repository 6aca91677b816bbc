/*
 * Registers two key bindings on the client and, at the end of each client tick, turns their state
 * into calls to ClientCrawlHandler.handleKeyInput. The toggle binding is drained each tick, with
 * each activation sent as one press. The hold binding is compared with the previous tick, so only
 * changes produce a press or a release. Input is dropped while client.field_1724 is null.
 */
package me.syvivik.minecraft.crawlondemand.fabric;

import me.syvivik.minecraft.crawlondemand.client.ClientCrawlHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

public class CrawlOnDemandFabricClient implements ClientModInitializer {

    // Keybindings for crawl toggle and hold
    private static class_304 toggleCrawl;
    private static class_304 crawl;

    /**
     * Hold-key state from the previous tick, compared with the current state to find press and
     * release edges.
     */
    private static boolean wasCrawlDown = false;

    @Override
    public void onInitializeClient() {
        ClientCrawlHandler.init();

        // Defaults are left Alt for toggling and Z for holding, both under the movement category.
        toggleCrawl = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.crawlondemand.toggle_crawl",
                GLFW.GLFW_KEY_LEFT_ALT,
                "key.categories.movement"
        ));
        crawl = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.crawlondemand.crawl",
                GLFW.GLFW_KEY_Z,
                "key.categories.movement"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // These ids are only meaningful to ClientCrawlHandler.handleKeyInput and must agree
            // with it.
            final int TOGGLE_KEY_ID = 1;
            final int HOLD_KEY_ID = 2;

            // Looping until method_1436 returns false sends one toggle for each true result within
            // this tick.
            while (toggleCrawl.method_1436()) {
                if (client.field_1724 != null) {
                    ClientCrawlHandler.handleKeyInput(TOGGLE_KEY_ID, GLFW.GLFW_PRESS, TOGGLE_KEY_ID, HOLD_KEY_ID);
                }
            }

            boolean isCrawlDown = crawl.method_1434();
            if (isCrawlDown && !wasCrawlDown) {
                if (client.field_1724 != null) {
                    ClientCrawlHandler.handleKeyInput(HOLD_KEY_ID, GLFW.GLFW_PRESS, TOGGLE_KEY_ID, HOLD_KEY_ID);
                }
            } else if (!isCrawlDown && wasCrawlDown) {
                if (client.field_1724 != null) {
                    ClientCrawlHandler.handleKeyInput(HOLD_KEY_ID, GLFW.GLFW_RELEASE, TOGGLE_KEY_ID, HOLD_KEY_ID);
                }
            }
            // This runs even while client.field_1724 is null, so a key already held during that
            // time produces no press later.
            wasCrawlDown = isCrawlDown;
        });
    }
}
