package net.minecraft;

/** Stand-in for the game's explosion damage calculator (intermediary names). */
public class class_5362 {
}
