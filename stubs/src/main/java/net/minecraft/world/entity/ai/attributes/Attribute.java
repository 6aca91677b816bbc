package net.minecraft.world.entity.ai.attributes;

/** Stand-in for the game's attribute type: its default base value. */
public record Attribute(double defaultValue) {
}
