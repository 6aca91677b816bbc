package net.minecraft;

/** Stand-in for the game's atmospheric fog environment (intermediary names). */
public class class_11398 {
    /** The game's own fog: it ends at the passed render distance. */
    public void setupFog(class_7285 fogData, class_4184 camera, class_638 level, float distance, class_9779 deltaTracker) {
        fogData.field_60582 = distance;
    }
}
