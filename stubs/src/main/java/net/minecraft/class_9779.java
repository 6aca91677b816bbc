package net.minecraft;

/** Stand-in for the game's frame delta tracker (intermediary names). */
public class class_9779 {
}
