package net.minecraft.server;

import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.server.level.ServerPlayer;

/** Stand-in for the singleplayer server: tasks handed to it run on its next tick, before its player ticks. */
public class MinecraftServer {
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private ServerPlayer player;

    public MinecraftServer(UUID playerId) {
        player = new ServerPlayer(playerId);
    }

    public ServerPlayer getPlayer() {
        return player;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tickServer() {
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
            task.run();
        }
        player.tick();
    }
}
