package me.syvivik.minecraft.crawlondemand.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import me.syvivik.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.syvivik.minecraft.crawlondemand.platform.Services;

/**
 * Represents the configuration for the crawl mechanic.
 * This class is used to load, save, and check the configuration state.
 * <p>
 * The configuration defines whether crawling is allowed only on the ground, and whether
 * crawling players are hidden from the locator bar and have their name tag hidden.
 * It is managed as a singleton, and the config is persisted to a JSON file.
 */
public class CrawlConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static CrawlConfig instance;

    /**
     * These defaults apply when the file is missing, empty or unreadable. Fields absent from the
     * JSON also keep them, because Gson builds the object through the no-arg constructor.
     */
    public boolean onlyAllowCrawlingOnGround = false;

    public boolean hideFromLocatorBarWhileCrawling = true;

    public boolean hideNameTagWhileCrawling = true;

    /**
     * Retrieves the singleton instance of the CrawlConfig.
     * If the instance is not yet initialized, it loads the configuration.
     *
     * @return the singleton instance of the CrawlConfig
     */
    public static CrawlConfig get() {
        if (instance == null) load();
        return instance;
    }

    private static Path getConfigPath() {
        return Services.PLATFORM.getConfigDir().resolve("crawlondemand.json");
    }

    /**
     * Loads the configuration from the config file.
     * If the file does not exist, it creates a default configuration.
     */
    public static synchronized void load() {
        Path configPath = getConfigPath();
        // An unreadable file falls back to defaults but is not rewritten, so its contents stay on
        // disk unchanged.
        if (Files.exists(configPath)) {
            try (BufferedReader reader = Files.newBufferedReader(configPath, StandardCharsets.UTF_8)) {
                instance = GSON.fromJson(reader, CrawlConfig.class);
            } catch (IOException | JsonParseException e) {
                CrawlOnDemandCommon.LOGGER.error("Failed to load config", e);
                instance = new CrawlConfig(); // fall back to defaults
            }
            if (instance == null) {
                // an empty file yields no object
                instance = new CrawlConfig();
            }
        } else {
            // Only a missing file is written out, which creates it with defaults on first run.
            instance = new CrawlConfig();
            save();
        }
    }

    /**
     * Saves the current configuration state to the config file.
     * If the save operation fails, an error is logged.
     */
    public static synchronized void save() {
        // The writer truncates, so every save replaces the whole file with the current instance.
        try (BufferedWriter writer = Files.newBufferedWriter(getConfigPath(), StandardCharsets.UTF_8)) {
            GSON.toJson(instance, writer);
        } catch (IOException e) {
            CrawlOnDemandCommon.LOGGER.error("Failed to save config", e);
        }
    }
}
