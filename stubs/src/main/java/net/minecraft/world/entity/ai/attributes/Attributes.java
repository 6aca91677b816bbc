package net.minecraft.world.entity.ai.attributes;

/** Stand-in for the game's attribute registry. */
public final class Attributes {
    /** How far a player shows on others' locator bars. */
    public static final Attribute WAYPOINT_TRANSMIT_RANGE = new Attribute(60.0);

    private Attributes() {
    }
}
