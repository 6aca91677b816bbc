package net.minecraft.world.entity;

/** Stand-in for the game's entity poses; a player on the ground in the swimming pose crawls. */
public enum Pose {
    STANDING,
    SWIMMING
}
