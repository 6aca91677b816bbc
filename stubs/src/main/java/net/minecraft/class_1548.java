package net.minecraft;

/** Stand-in for the game's creeper (intermediary names); method_61492 tells whether it is charged. */
public class class_1548 extends class_1297 {
    private final boolean charged;

    public class_1548(class_1937 level, double x, double y, double z, boolean charged) {
        super(level, x, y, z);
        this.charged = charged;
    }

    public boolean method_61492() {
        return charged;
    }

    /** The game's own explosion: one that breaks blocks, twice as strong when charged; then the creeper is gone. */
    public void method_7006() {
        method_73183().method_55117(this, null, null, method_23317(), method_23318(), method_23321(),
                3.0f * (charged ? 2.0f : 1.0f), false, class_1937.class_7867.field_40890);
        method_5650(class_5529.field_26998);
    }
}
