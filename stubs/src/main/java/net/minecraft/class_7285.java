package net.minecraft;

/** Stand-in for the game's fog data (intermediary names); field_60582 is the fog end. */
public class class_7285 {
    public float field_60582;
}
