/*
 * Turns two key mappings into crawl-state changes on the local player's crawl capability and
 * mirrors each change to the server. The constructor registers the instance on the Forge bus for
 * key and mouse input, and on the mod bus for key-mapping registration. Both input paths lead into
 * handleInput, which rereads the player and calls the static toggle or hold helper. Each helper
 * first writes the capability and then sends a CompoundTag with an "isCrawling" boolean through
 * NetworkHandler.sendToServer, so the client and the server hold the same value.
 */
package me.syvivik.minecraft.crawlondemand;

import com.mojang.logging.LogUtils;

import me.syvivik.minecraft.crawlondemand.capabilities.CapabilityHandler;
import me.syvivik.minecraft.crawlondemand.networking.NetworkHandler;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;

public class ClientCrawlOnDemand {

    /**
     * Default key is left Alt. A qualifying press flips the crawl state.
     */
    public static final KeyMapping toggleCrawl = new KeyMapping("key.crawlondemand.toggle_crawl",
            GLFW.GLFW_KEY_LEFT_ALT,
            "key.categories.movement");

    /**
     * Default key is Z. The player crawls only while the key is held: a press starts crawling and
     * a release stops it.
     */
    public static final KeyMapping crawl = new KeyMapping("key.crawlondemand.crawl",
            GLFW.GLFW_KEY_Z,
            "key.categories.movement");

    /**
     * Reread by ensureFreshPlayer before each use, so a replaced local player is never acted on
     * through an old reference.
     */
    private Player player;
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * In milliseconds. A non-release mouse event closer than this to the previous mouse event is
     * dropped.
     */
    private static final int DEBOUNCE_TIME = 20;
    private long lastClickTime = 0;

    public ClientCrawlOnDemand(){
        LOGGER.debug("Loading");
        MinecraftForge.EVENT_BUS.register(this);

        //Key mappings are registered on the mod event bus
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::onRegisterKeys);
    }

    @SubscribeEvent
    public void onRegisterKeys(final RegisterKeyMappingsEvent event){
        event.register(toggleCrawl);
        event.register(crawl);
    }

    @SubscribeEvent
    public void keyInput(InputEvent.Key event){
        // Keys and mouse buttons share handleInput, so a mapping bound to a mouse button is
        // matched by its button number.
        handleInput(event.getKey(), event.getAction());
    }

    @SubscribeEvent
    public void onMouseInput(InputEvent.MouseButton event) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime moves on every event, even dropped ones. A release always gets through,
        // so a hold crawl ends even when the button comes up within DEBOUNCE_TIME of its press.
        if (event.getAction() == GLFW.GLFW_RELEASE || currentTime - lastClickTime > DEBOUNCE_TIME) {
            handleInput(event.getButton(), event.getAction());
        }
        lastClickTime = currentTime;
    }

    /**
     * The two checks are independent. If both mappings share a code, one event runs both paths.
     */
    private void handleInput(int key, int action) {
        // With a screen open, only a crawl-key release gets through, so typing in chat changes nothing.
        if (Minecraft.m_91087_().f_91080_ != null && !(key == crawl.getKey().m_84873_() && action == GLFW.GLFW_RELEASE)) return;

        // Releases and repeats are ignored here, and a press also needs toggleCrawl.m_90859_() to
        // be true.
        if(key == toggleCrawl.getKey().m_84873_() && action == GLFW.GLFW_PRESS && toggleCrawl.m_90859_()){ //Crawl toggle
            LOGGER.debug("Toggle crawl input key press");
            ensureFreshPlayer();
            toggleCrawl(player);
        }

        // Every action on this key is passed through. crawl() ignores anything other than press
        // and release, such as GLFW_REPEAT while the key is held.
        if(key == crawl.getKey().m_84873_()){
            LOGGER.debug("Crawl input key press");
            ensureFreshPlayer();
            crawl(player, action);
        }
    }

    private void ensureFreshPlayer(){
        player = Minecraft.m_91087_().f_91074_;
        LOGGER.debug("Player is fresh: {}", player);
    }

    /**
     * A null player returns with no effect and sends nothing.
     */
    private static void toggleCrawl(Player player){
        if(player == null) return;
        player.getCapability(CapabilityHandler.CRAWL_CAPABILITY).ifPresent(cap -> {
            // A tag is sent only when the state actually flipped, and it carries the new value
            // read back from the capability.
            if(cap.getIsCrawling() || player.m_20096_()){ //allow toggling during ground or while crawling
                cap.toggleIsCrawling();
                CompoundTag tag = new CompoundTag();
                tag.m_128379_("isCrawling", cap.getIsCrawling());
                NetworkHandler.sendToServer(tag);
            }
        });
    }

    private static void crawl(Player player, int action){
        if(player == null) return;
        player.getCapability(CapabilityHandler.CRAWL_CAPABILITY).ifPresent(cap -> {
            // A press while m_20096_() is false changes nothing. The later release still sends
            // false, which leaves a non-crawling player unchanged.
            if(action == GLFW.GLFW_PRESS && player.m_20096_()) { //start crawling only when on ground.
                cap.setIsCrawling(true);
                CompoundTag tag = new CompoundTag();
                tag.m_128379_("isCrawling", true);
                NetworkHandler.sendToServer(tag);
            } else if (action == GLFW.GLFW_RELEASE){ //always let player stop crawling
                cap.setIsCrawling(false);
                CompoundTag tag = new CompoundTag();
                tag.m_128379_("isCrawling", false);
                NetworkHandler.sendToServer(tag);
            }
        });
    }
}
