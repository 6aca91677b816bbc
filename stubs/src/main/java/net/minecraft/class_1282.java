package net.minecraft;

/** Stand-in for the game's damage source (intermediary names). */
public class class_1282 {
}
