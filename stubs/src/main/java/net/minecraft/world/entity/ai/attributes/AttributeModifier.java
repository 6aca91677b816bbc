package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

/** Stand-in for the game's attribute modifier; one id holds one modifier on an attribute. */
public record AttributeModifier(Identifier id, double amount, Operation operation) {
    public enum Operation {
        /** Multiplies the value by (1 + amount). */
        ADD_MULTIPLIED_TOTAL
    }
}
