package net.minecraft.server;

import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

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

    /** The player leaves, then joins again as a new player with the same id. */
    public void logout() {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player = new ServerPlayer(player.getUUID());
    }

    public void tickServer() {
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
            task.run();
        }
        player.tick();
    }
}
