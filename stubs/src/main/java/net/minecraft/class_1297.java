package net.minecraft;

/** Stand-in for the game's entity (intermediary names). */
public class class_1297 {
    public enum class_5529 {
        field_26998
    }

    private final class_1937 level;
    private final double x;
    private final double y;
    private final double z;
    public class_5529 removalReason;

    public class_1297(class_1937 level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_73183() {
        return level;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /**
     * This stub only records the reason, unlike the game, where removal also takes the entity out
     * of its world.
     */
    public void method_5650(class_5529 reason) {
        removalReason = reason;
    }
}
