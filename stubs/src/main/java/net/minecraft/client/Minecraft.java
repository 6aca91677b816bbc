package net.minecraft.client;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11398;
import net.minecraft.class_1548;
import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_7285;
import net.minecraft.class_9779;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AnvilRepairEvent;
import net.minecraftforge.fml.ModLoader;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;

/**
 * Stand-in for the game's client: the loaders run once at start; each world it opens is new.
 */
public final class Minecraft {
    private static Minecraft instance;

    private static final String CRAWL_STATE = "me.syvivik.minecraft.crawlondemand.platform.CrawlStateManager";

    private final Random random = new Random(0);
    private final Map<String, Integer> keys = new HashMap<>();
    private MinecraftServer server;
    public Player player;
    public Screen screen;

    private Minecraft() {
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /** Loads the mods on the first call and opens a new singleplayer world on each. */
    public static Minecraft start(Path gameDir) throws IOException, ReflectiveOperationException {
        if (instance == null) {
            instance = new Minecraft();
            FabricLoader.getInstance().load(gameDir);
            // Mods of both loaders start in this one game, whereas the real game runs under only
            // one of them.
            ModLoader.load(gameDir, Dist.CLIENT);
            MinecraftForge.EVENT_BUS.post(new RegisterKeyMappingsEvent());
            instance.readKeys();
            for (KeyMapping mapping : KeyMapping.ALL) {
                System.out.println("key " + instance.translate(mapping.getName()) + " = "
                        + instance.keyName(mapping.getKey()) + " (" + mapping.getCategory() + ")");
            }
        }
        UUID playerId = UUID.randomUUID();
        instance.server = new MinecraftServer(playerId);
        instance.player = new Player(playerId);
        instance.screen = null;
        return instance;
    }

    public MinecraftServer getSingleplayerServer() {
        return server;
    }

    public void play(String[] action) {
        switch (action[0]) {
            case "fog" -> fog(class_2874.class_12325.valueOf(action[1]), Float.parseFloat(action[2]));
            case "creeper" -> creeper(action.length > 1 && action[1].equals("charged"));
            case "anvil" -> anvil(Integer.parseInt(action[1]));
            case "press", "release" -> KeyMapping.set(keys.get(action[1]), action[0].equals("press"));
            case "tick" -> tick();
            case "screen" -> screen(action[1].equals("open"));
            case "ground" -> {
                player.setOnGround(action[1].equals("on"));
                server.getPlayer().setOnGround(action[1].equals("on"));
            }
            case "water" -> {
                player.setInWater(action[1].equals("on"));
                server.getPlayer().setInWater(action[1].equals("on"));
            }
            case "status" -> status();
            case "logout" -> {
                server.logout();
                player = new Player(player.getUUID());
            }
            default -> System.out.println("unknown action " + action[0]);
        }
    }

    private void fog(class_2874.class_12325 type, float distance) {
        class_7285 fogData = new class_7285();
        new class_11398().setupFog(fogData, new class_4184(), new class_638(new class_2874(type)), distance, new class_9779());
        System.out.println("fog end " + fogData.field_60582);
    }

    private void creeper(boolean charged) {
        class_1937 level = new class_1937(new class_2874(class_2874.class_12325.field_64381));
        class_1548 creeper = new class_1548(level, 8.5, 64, -3.5, charged);
        creeper.method_7006();
        for (class_1937.Explosion explosion : level.explosions) {
            System.out.println("explosion power " + explosion.power() + " blocks " + explosion.interaction());
        }
        System.out.println("creeper removed " + (creeper.removalReason != null));
    }

    private void anvil(int uses) {
        int damage = 0;
        float breakChance = 0;
        for (int use = 0; use < uses; use++) {
            breakChance = MinecraftForge.EVENT_BUS.post(new AnvilRepairEvent()).getBreakChance();
            if (random.nextFloat() < breakChance) {
                damage++;
            }
        }
        System.out.println("break chance " + breakChance + ", anvil damaged " + damage + " times");
    }

    private void tick() {
        // End-of-tick events fire here before the player ticks, whereas the game fires them after
        // its whole client tick, player included.
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(this));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent.Post());
        player.tick();
        // The server ticks right after the client on the same thread, unlike the game, whose
        // integrated server ticks on its own thread.
        server.tickServer();
    }

    /** Opening a screen lets go of every held key. */
    private void screen(boolean open) {
        screen = open ? new Screen() : null;
        if (open) {
            KeyMapping.releaseAll();
        }
    }

    private void status() {
        ServerPlayer serverPlayer = server.getPlayer();
        System.out.println("client" + crawling(player) + " pose " + player.getPose());
        System.out.println("server" + crawling(serverPlayer) + " pose " + serverPlayer.getPose() + " discrete "
                + serverPlayer.isDiscrete() + " transmit range "
                + serverPlayer.getAttribute(Attributes.WAYPOINT_TRANSMIT_RANGE).getValue());
    }

    /** The crawl flag, where a crawl mod is loaded: what a debug screen would show. */
    private static String crawling(Player player) {
        try {
            Method isCrawling = Class.forName(CRAWL_STATE).getMethod("isCrawling", Player.class);
            return " crawling " + isCrawling.invoke(null, player);
        } catch (ClassNotFoundException e) {
            return "";
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GLFW's key names: GLFW_KEY_Z is Z. */
    private void readKeys() throws IOException {
        ClassNode glfw = new ClassNode();
        new ClassReader("org.lwjgl.glfw.GLFW").accept(glfw, ClassReader.SKIP_CODE);
        for (FieldNode field : glfw.fields) {
            if (field.name.startsWith("GLFW_KEY_") && field.value instanceof Integer key) {
                keys.put(field.name.substring("GLFW_KEY_".length()), key);
            }
        }
    }

    /** A mod's key is named in its own lang file: key.NAMESPACE.NAME in assets/NAMESPACE/lang/en_us.json. */
    private String translate(String key) throws IOException {
        URL lang = ClassLoader.getSystemResource("assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        if (lang != null) {
            try (Reader reader = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject().get(key).getAsString();
            }
        }
        return key;
    }

    private String keyName(int key) {
        return keys.entrySet().stream().filter(entry -> entry.getValue() == key).map(Map.Entry::getKey).findFirst()
                .orElse(String.valueOf(key));
    }
}
