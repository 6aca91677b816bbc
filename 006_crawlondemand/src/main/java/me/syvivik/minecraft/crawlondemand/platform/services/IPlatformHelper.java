/*
 * Contract for reporting platform name, loaded mods, development mode and the config directory.
 */
package me.syvivik.minecraft.crawlondemand.platform.services;

import java.nio.file.Path;

public interface IPlatformHelper {
    String getPlatformName();
    boolean isModLoaded(String modId);
    boolean isDevelopmentEnvironment();
    Path getConfigDir();
}
