/*
 * Feeds key presses, ticks, screens and water through the scripted game and compares the echoed
 * transcript with the expected text. CRAWLING and STANDING are the shared status blocks for both
 * sides, and each one includes its own "> status" line, which is why that line is absent from the
 * joined parts.
 */
package me.syvivik.minecraft.crawlondemand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static stubs.GameScript.CRAWLING;
import static stubs.GameScript.STANDING;
import static stubs.GameScript.played;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FabricCrawlTest {
    @BeforeAll
    static void defaultConfig() throws Exception {
        // Removing the file first makes the config load as defaults, which the shared CRAWLING
        // block assumes.
        Files.deleteIfExists(Path.of("target/game/config/crawlondemand.json"));
    }

    @Test
    void holdingTheKeyCrawlsOnBothSidesUntilReleased() throws Exception {
        assertEquals("> press Z\n> tick\n" + CRAWLING + "> release Z\n> tick\n" + STANDING,
                played("press Z", "tick", "status", "release Z", "tick", "status"));
    }

    @Test
    void toggleKeyStartsAndEndsTheCrawl() throws Exception {
        String toggle = "> press LEFT_ALT\n> release LEFT_ALT\n> tick\n";
        assertEquals(toggle + CRAWLING + toggle + STANDING, played("press LEFT_ALT", "release LEFT_ALT", "tick",
                "status", "press LEFT_ALT", "release LEFT_ALT", "tick", "status"));
    }

    @Test
    void openScreenIgnoresTheToggleAndEndsAHeldCrawl() throws Exception {
        // A toggle with a screen open leaves the player standing. Opening a screen mid-crawl ends
        // a held crawl at the next tick, because the scripted game lets go of held keys when a
        // screen opens.
        assertEquals("> screen open\n> press LEFT_ALT\n> release LEFT_ALT\n> tick\n" + STANDING
                        + "> screen close\n> press Z\n> tick\n" + CRAWLING + "> screen open\n> tick\n" + STANDING,
                played("screen open", "press LEFT_ALT", "release LEFT_ALT", "tick", "status", "screen close",
                        "press Z", "tick", "status", "screen open", "tick", "status"));
    }

    @Test
    void crawlingInWaterLeavesTheNameTagShown() throws Exception {
        // In water both sides crawl in SWIMMING and the transmit range is still 0.0, but discrete
        // is false, so the name tag stays shown.
        assertEquals("""
                > water on
                > press Z
                > tick
                > status
                client crawling true pose SWIMMING
                server crawling true pose SWIMMING discrete false transmit range 0.0
                > release Z
                > tick
                """, played("water on", "press Z", "tick", "status", "release Z", "tick"));
    }
}
