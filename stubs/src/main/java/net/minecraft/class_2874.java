package net.minecraft;

/** Stand-in for the game's dimension type (intermediary names); comp_5221 is one of its class_12325 constants. */
public record class_2874(class_12325 comp_5221) {
    public enum class_12325 {
        field_64381,
        field_64382
    }
}
