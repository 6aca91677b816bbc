/*
 * Answers the IPlatformHelper questions for Fabric. The platform name is a fixed string, and mod
 * presence, development mode and the config directory are each asked of the FabricLoader singleton
 * on every call, with nothing cached here.
 */
package me.syvivik.minecraft.crawlondemand.platform;

import java.nio.file.Path;

import me.syvivik.minecraft.crawlondemand.platform.services.IPlatformHelper;

import net.fabricmc.loader.api.FabricLoader;

public class FabricPlatformHelper implements IPlatformHelper {
    @Override
    public String getPlatformName() {
        return "Fabric";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return FabricLoader.getInstance().isDevelopmentEnvironment();
    }

    @Override
    public Path getConfigDir() {
        return FabricLoader.getInstance().getConfigDir();
    }
}
