package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for the game's client start: boots the mod loaders whose metadata is on the class path, opens a
 * singleplayer world and plays one action a line from standard input until its end, printing what the game shows.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        Path gameDir = Path.of(args.length == 2 && args[0].equals("--gameDir") ? args[1] : ".");
        Minecraft minecraft = Minecraft.start(gameDir);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.println("> " + line.strip());
                minecraft.play(line.strip().split("\\s+"));
            }
        }
    }
}
