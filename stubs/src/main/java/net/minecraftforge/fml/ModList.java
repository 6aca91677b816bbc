package net.minecraftforge.fml;

import java.util.Set;

/** Stand-in for FML's list of loaded mods: the mod ids of every mods.toml on the class path. */
public final class ModList {
    private static ModList instance;

    private final Set<String> modIds;

    ModList(Set<String> modIds) {
        this.modIds = modIds;
        instance = this;
    }

    public static ModList get() {
        return instance;
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }
}
