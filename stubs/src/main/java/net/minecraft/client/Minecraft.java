package net.minecraft.client;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Random;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11398;
import net.minecraft.class_1548;
import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_7285;
import net.minecraft.class_9779;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AnvilRepairEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * Stand-in for the game's client: the loaders run once at start; each world it opens is new.
 */
public final class Minecraft {
    private static Minecraft instance;

    private final Random random = new Random(0);

    private Minecraft() {
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /** Loads the mods on the first call and opens a new singleplayer world on each. */
    public static Minecraft start(Path gameDir) throws IOException, ReflectiveOperationException {
        if (instance == null) {
            instance = new Minecraft();
            FabricLoader.getInstance().load(gameDir);
            ModLoader.load(gameDir, Dist.CLIENT);
        }
        return instance;
    }

    public void play(String[] action) {
        switch (action[0]) {
            case "fog" -> fog(class_2874.class_12325.valueOf(action[1]), Float.parseFloat(action[2]));
            case "creeper" -> creeper(action.length > 1 && action[1].equals("charged"));
            case "anvil" -> anvil(Integer.parseInt(action[1]));
            default -> System.out.println("unknown action " + action[0]);
        }
    }

    private void fog(class_2874.class_12325 type, float distance) {
        class_7285 fogData = new class_7285();
        new class_11398().setupFog(fogData, new class_4184(), new class_638(new class_2874(type)), distance, new class_9779());
        System.out.println("fog end " + fogData.field_60582);
    }

    private void creeper(boolean charged) {
        class_1937 level = new class_1937(new class_2874(class_2874.class_12325.field_64381));
        class_1548 creeper = new class_1548(level, 8.5, 64, -3.5, charged);
        creeper.method_7006();
        for (class_1937.Explosion explosion : level.explosions) {
            System.out.println("explosion power " + explosion.power() + " blocks " + explosion.interaction());
        }
        System.out.println("creeper removed " + (creeper.removalReason != null));
    }

    private void anvil(int uses) {
        int damage = 0;
        float breakChance = 0;
        for (int use = 0; use < uses; use++) {
            breakChance = MinecraftForge.EVENT_BUS.post(new AnvilRepairEvent()).getBreakChance();
            if (random.nextFloat() < breakChance) {
                damage++;
            }
        }
        System.out.println("break chance " + breakChance + ", anvil damaged " + damage + " times");
    }
}
