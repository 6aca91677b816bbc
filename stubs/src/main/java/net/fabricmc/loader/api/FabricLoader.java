package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

/**
 * Stand-in for Fabric Loader: reads each fabric.mod.json on the class path, hands its mixin configs to the agent and
 * runs its "main" entry points, then its "client" ones.
 */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final List<JsonObject> mods = new ArrayList<>();
    private Path gameDir;

    private FabricLoader() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (JsonObject mod : mods) {
            if (mod.has("mixins")) {
                mod.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
            }
        }
        return configs;
    }

    public void load(Path gameDir) throws ReflectiveOperationException, IOException {
        this.gameDir = gameDir;
        Files.createDirectories(getConfigDir());
        for (String name : entrypoints("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (String name : entrypoints("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private List<String> entrypoints(String kind) {
        List<String> names = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints != null && entrypoints.has(kind)) {
                entrypoints.getAsJsonArray(kind).forEach(name -> names.add(name.getAsString()));
            }
        }
        return names;
    }

    private static Object create(String name) throws ReflectiveOperationException {
        // Only class names with a no-argument constructor work here, while Fabric Loader also
        // accepts Class::member references and object entries with an adapter.
        return Class.forName(name).getDeclaredConstructor().newInstance();
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    public boolean isModLoaded(String modId) {
        // Only ids from fabric.mod.json files on the class path count, unlike Fabric Loader, which
        // also reports built-in mods such as minecraft and java.
        return mods.stream().map(mod -> mod.get("id")).map(JsonElement::getAsString).anyMatch(modId::equals);
    }

    public boolean isDevelopmentEnvironment() {
        return Boolean.getBoolean("fabric.development");
    }
}
