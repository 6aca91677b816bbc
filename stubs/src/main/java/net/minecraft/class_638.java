package net.minecraft;

/** Stand-in for the game's client world (intermediary names). */
public class class_638 extends class_1937 {
    public class_638(class_2874 dimensionType) {
        super(dimensionType);
    }
}
