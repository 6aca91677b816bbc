package net.minecraftforge.fml.loading;

/** Stand-in for FML's loader state. */
public final class FMLLoader {
    private FMLLoader() {
    }

    /** The stand-in runs built mod jars, as a player's game does, never a development workspace. */
    public static boolean isProduction() {
        return true;
    }
}
