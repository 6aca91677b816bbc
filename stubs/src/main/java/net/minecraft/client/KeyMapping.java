package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's key binding: the keyboard clicks and holds the registered bindings of a key. */
public class KeyMapping {
    /** The bindings registered with the game, in order. */
    public static final List<KeyMapping> ALL = new ArrayList<>();

    public enum Category {
        MOVEMENT
    }

    private final String name;
    private final int key;
    private final Category category;
    private int clickCount;
    private boolean down;

    public KeyMapping(String name, int key, Category category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public int getKey() {
        return key;
    }

    public Category getCategory() {
        return category;
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public boolean isDown() {
        return down;
    }

    /** A key goes down (a click and a hold) or up for every binding on it. */
    public static void set(int key, boolean down) {
        for (KeyMapping mapping : ALL) {
            if (mapping.key == key) {
                mapping.clickCount += down ? 1 : 0;
                mapping.down = down;
            }
        }
    }

    public static void releaseAll() {
        ALL.forEach(mapping -> mapping.down = false);
    }
}
