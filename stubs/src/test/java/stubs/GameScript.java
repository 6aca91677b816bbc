package stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;

/** For the mods' tests: starts the stand-in game in target/game, feeds it the actions and returns what it printed. */
public final class GameScript {
    /** What status shows of a player who crawls, and of one who stands, with the crawl mod's default settings. */
    public static final String CRAWLING = """
            > status
            client crawling true pose SWIMMING
            server crawling true pose SWIMMING discrete true transmit range 0.0
            """;
    public static final String STANDING = """
            > status
            client crawling false pose STANDING
            server crawling false pose STANDING discrete false transmit range 60.0
            """;

    private GameScript() {
    }

    public static String play(String... actions) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", actions).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[] {"--gameDir", "target/game"});
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** What the actions printed, without the start's log and key lines. */
    public static String played(String... actions) throws Exception {
        return play(actions).replaceAll("(?m)^(\\[main\\]|key ).*\\n", "");
    }
}
