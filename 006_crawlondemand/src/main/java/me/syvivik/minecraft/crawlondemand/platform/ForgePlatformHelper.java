/*
 * Answers the IPlatformHelper questions for Forge from the FML singletons: ModList for loaded
 * mods, FMLPaths for the config directory, and development mode as the negation of
 * FMLLoader.isProduction(). The name is the fixed string "Forge".
 */
package me.syvivik.minecraft.crawlondemand.platform;

import java.nio.file.Path;

import me.syvivik.minecraft.crawlondemand.platform.services.IPlatformHelper;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.FMLPaths;

public class ForgePlatformHelper implements IPlatformHelper {
    @Override
    public String getPlatformName() {
        return "Forge";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return !FMLLoader.isProduction();
    }

    @Override
    public Path getConfigDir() {
        return FMLPaths.CONFIGDIR.get();
    }
}
