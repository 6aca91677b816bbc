/*
 * Writes crawlondemand.json, reloads CrawlConfig and checks both the parsed flags and how they
 * change the scripted crawl transcript. An empty played() runs before each write and load, so the
 * game is started first. Each configure call replaces the whole file.
 */
package me.syvivik.minecraft.crawlondemand.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static stubs.GameScript.CRAWLING;
import static stubs.GameScript.STANDING;
import static stubs.GameScript.played;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class CrawlConfigTest {
    static final Path FILE = Path.of("target/game/config/crawlondemand.json");

    static void configure(String json) throws Exception {
        played();
        Files.writeString(FILE, json);
        CrawlConfig.load();
    }

    @Test
    void firstStartWritesTheDefaults() throws Exception {
        // With no file, load writes the three defaults pretty-printed in this field order.
        Files.deleteIfExists(FILE);
        played();
        CrawlConfig.load();
        assertEquals("""
                {
                  "onlyAllowCrawlingOnGround": false,
                  "hideFromLocatorBarWhileCrawling": true,
                  "hideNameTagWhileCrawling": true
                }""", Files.readString(FILE));
    }

    @Test
    void onlyOnGroundStopsBothKeysInTheAirButLetsACrawlEndThere() throws Exception {
        // Keys missing from the JSON keep their defaults, so only the ground rule changes here.
        configure("{\"onlyAllowCrawlingOnGround\": true}");
        String toggle = "> press LEFT_ALT\n> release LEFT_ALT\n> tick\n";
        // Off the ground, neither Z nor the toggle starts a crawl. A crawl toggled on the ground
        // survives leaving the ground, with discrete false there, and the next toggle in the air
        // still ends it.
        assertEquals("> ground off\n> press Z\n> tick\n> release Z\n> tick\n" + toggle + STANDING
                        + "> ground on\n" + toggle + "> ground off\n" + CRAWLING.replace("discrete true", "discrete false")
                        + toggle + STANDING,
                played("ground off", "press Z", "tick", "release Z", "tick", "press LEFT_ALT", "release LEFT_ALT",
                        "tick", "status", "ground on", "press LEFT_ALT", "release LEFT_ALT", "tick", "ground off",
                        "status", "press LEFT_ALT", "release LEFT_ALT", "tick", "status"));
    }

    @Test
    void turnedOffHidingLeavesRangeAndNameTag() throws Exception {
        // Without locator hiding the range stays at 60.0 instead of 0.0. Without name tag hiding,
        // discrete stays false. The other flag is back at its default each time.
        configure("{\"hideFromLocatorBarWhileCrawling\": false}");
        assertEquals(CRAWLING.replace("range 0.0", "range 60.0"), status());
        configure("{\"hideNameTagWhileCrawling\": false}");
        assertEquals(CRAWLING.replace("discrete true", "discrete false"), status());
    }

    private static String status() throws Exception {
        String played = played("press Z", "tick", "status", "release Z", "tick");
        // Cuts from "> status" up to "> release Z", which is exactly the shape of the CRAWLING
        // block.
        return played.substring(played.indexOf("> status"), played.indexOf("> release Z"));
    }

    @Test
    void emptyOrUnreadableFileGivesTheDefaults() throws Exception {
        // Both an empty file and truncated JSON fall back to the defaults, and the file is left
        // exactly as written rather than rewritten.
        for (String json : new String[] {"", "{\"onlyAllowCrawlingOnGround\": tru"}) {
            configure(json);
            assertFalse(CrawlConfig.get().onlyAllowCrawlingOnGround);
            assertTrue(CrawlConfig.get().hideFromLocatorBarWhileCrawling);
            assertTrue(CrawlConfig.get().hideNameTagWhileCrawling);
            assertEquals(json, Files.readString(FILE));
        }
    }
}
