package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's world (intermediary names); it records the explosions it is asked for. */
public class class_1937 {
    public record Explosion(float power, class_7867 interaction) {
    }

    public enum class_7867 {
        field_40888,
        field_40890
    }

    public final List<Explosion> explosions = new ArrayList<>();
    private final class_2874 dimensionType;

    public class_1937(class_2874 dimensionType) {
        this.dimensionType = dimensionType;
    }

    public class_2874 method_8597() {
        return dimensionType;
    }

    /**
     * This stub only records power and interaction and ignores the other arguments, unlike the
     * game's world, which carries out the explosion.
     */
    public void method_55117(class_1297 source, class_1282 damageSource, class_5362 damageCalculator, double x,
                             double y, double z, float power, boolean fire, class_7867 interaction) {
        explosions.add(new Explosion(power, interaction));
    }
}
