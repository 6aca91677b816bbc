package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

/** Stand-in for an entity's attribute: its value is worked out from the base value and the modifiers. */
public class AttributeInstance {
    private final Attribute attribute;
    private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
    }

    public void addOrUpdateTransientModifier(AttributeModifier modifier) {
        modifiers.put(modifier.id(), modifier);
    }

    public void removeModifier(AttributeModifier modifier) {
        modifiers.remove(modifier.id());
    }

    /**
     * Ignores each modifier's operation and applies all of them as multiplied-total, and does not
     * clamp the result to the attribute's range as the game does.
     */
    public double getValue() {
        double value = attribute.defaultValue();
        for (AttributeModifier modifier : modifiers.values()) {
            value *= 1 + modifier.amount();
        }
        return value;
    }
}
