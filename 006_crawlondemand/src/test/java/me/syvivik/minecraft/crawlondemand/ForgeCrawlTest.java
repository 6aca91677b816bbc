/*
 * Replays hold and toggle crawls and a logout through the scripted game on Forge, and compares the
 * transcript with the shared CRAWLING and STANDING status blocks.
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

class ForgeCrawlTest {
    @BeforeAll
    static void defaultConfig() throws Exception {
        // Removing the config before the tests makes the defaults apply, which the CRAWLING block
        // assumes.
        Files.deleteIfExists(Path.of("target/game/config/crawlondemand.json"));
    }

    @Test
    void holdAndToggleCrawlOnBothSides() throws Exception {
        String toggle = "> press LEFT_ALT\n> release LEFT_ALT\n> tick\n";
        assertEquals("> press Z\n> tick\n" + CRAWLING + "> release Z\n> tick\n" + STANDING
                        + toggle + CRAWLING + toggle + STANDING,
                played("press Z", "tick", "status", "release Z", "tick", "status", "press LEFT_ALT",
                        "release LEFT_ALT", "tick", "status", "press LEFT_ALT", "release LEFT_ALT", "tick", "status"));
    }

    @Test
    void playerWhoLogsOutAndJoinsAgainIsNotCrawling() throws Exception {
        // A logout drops the server's player and rebuilds the client player with the same UUID, so
        // a toggled crawl must not carry over to the rejoined player.
        assertEquals("> press LEFT_ALT\n> release LEFT_ALT\n> tick\n" + CRAWLING + "> logout\n> tick\n" + STANDING,
                played("press LEFT_ALT", "release LEFT_ALT", "tick", "status", "logout", "tick", "status"));
    }
}
