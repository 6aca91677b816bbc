package net.minecraft;

/** Stand-in for the game's camera (intermediary names). */
public class class_4184 {
}
