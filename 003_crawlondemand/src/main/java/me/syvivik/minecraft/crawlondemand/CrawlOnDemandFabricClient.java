/*
 * Registers two key bindings, a toggle (left Alt) and a hold (Z), and polls them at the end of
 * every client tick. Presses become calls to ClientCrawlHandler.handleKeyInput with logical ids,
 * so the handler sees the same press and release protocol from both keys.
 */
package me.syvivik.minecraft.crawlondemand;

import me.syvivik.minecraft.crawlondemand.client.ClientCrawlHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

public class CrawlOnDemandFabricClient implements ClientModInitializer {
    private static class_304 toggleCrawl;
    private static class_304 crawl;

    /**
     * Hold key state from the previous tick, used to turn polling into press and release edges.
     */
    private static boolean wasCrawlDown = false;

    @Override
    public void onInitializeClient() {
        ClientCrawlHandler.init();
        toggleCrawl = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.crawlondemand.toggle_crawl",
            GLFW.GLFW_KEY_LEFT_ALT,
            class_304.class_11900.field_62555
        ));
        crawl = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.crawlondemand.crawl",
            GLFW.GLFW_KEY_Z,
            class_304.class_11900.field_62555
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Logical ids passed to the handler, not actual key codes
            final int TOGGLE_KEY_ID = 1;
            final int HOLD_KEY_ID = 2;

            // Each true return of method_1436 yields one toggle press, so several queued hits in
            // one tick toggle several times.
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

            // Updated even when field_1724 is null, so a key already held when it becomes non-null
            // produces no press.
            wasCrawlDown = isCrawlDown;
        });
    }
}
