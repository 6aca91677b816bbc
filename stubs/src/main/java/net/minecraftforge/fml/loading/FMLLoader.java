package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;

/** Stand-in for FML's loader state. */
public final class FMLLoader {
    private FMLLoader() {
    }

    /** Production when every mod comes from a built jar; a mod read from a class directory is a development workspace. */
    public static boolean isProduction() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
                if (!url.getProtocol().equals("jar")) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
