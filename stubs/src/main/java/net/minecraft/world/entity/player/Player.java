package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

/** Stand-in for the game's player (Mojang names); each tick updates its pose. */
public class Player extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

    public Player(UUID uuid) {
        super(uuid);
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public void tick() {
        updatePlayerPose();
    }

    /**
     * Picks only swimming or standing, whereas the game also weighs sneaking, gliding, sleeping
     * and whether the pose fits the space around the player.
     */
    protected void updatePlayerPose() {
        setPose(isSwimming() ? Pose.SWIMMING : Pose.STANDING);
    }
}
