package net.minecraftforge.event.entity.player;

/** Stand-in for Forge's event fired when a player takes an anvil's result; it starts at the game's break chance. */
public class AnvilRepairEvent {
    private float breakChance = 0.12f;

    public float getBreakChance() {
        return breakChance;
    }

    public void setBreakChance(float breakChance) {
        this.breakChance = breakChance;
    }
}
