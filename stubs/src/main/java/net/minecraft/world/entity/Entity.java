package net.minecraft.world.entity;

import java.util.UUID;

/** Stand-in for the game's entity (Mojang names). */
public class Entity {
    private final UUID uuid;
    private Pose pose = Pose.STANDING;
    private boolean onGround = true;
    private boolean inWater;

    public Entity(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Pose getPose() {
        return pose;
    }

    public void setPose(Pose pose) {
        this.pose = pose;
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean isInWater() {
        return inWater;
    }

    public void setInWater(boolean inWater) {
        this.inWater = inWater;
    }

    /** The game swims only while sprinting in water; the stand-in has no sprint. */
    public boolean isSwimming() {
        return false;
    }

    /** The game hides the name tag of a sneaking entity; the stand-in has no sneaking. */
    public boolean isDiscrete() {
        return false;
    }
}
