package net.minecraftforge.fml.loading;

import java.nio.file.Path;

/** Stand-in for FML's game paths; the loader sets the game directory and creates the config directory. */
public enum FMLPaths {
    CONFIGDIR;

    private static Path gameDir;

    public static void setGameDir(Path dir) {
        gameDir = dir;
    }

    public Path get() {
        return gameDir.resolve("config");
    }
}
