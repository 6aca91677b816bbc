package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's client networking over the singleplayer connection, a loopback to its server. */
public final class ClientPlayNetworking {
    private ClientPlayNetworking() {
    }

    public static void send(CustomPacketPayload payload) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        encode(payload.type(), payload, buf);
        MinecraftServer server = Minecraft.getInstance().getSingleplayerServer();
        // Handled at once inside send, unlike Fabric, which queues the payload on the connection
        // for the server thread.
        ServerPlayNetworking.receive(server, server.getPlayer(), payload.type(), buf.array());
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void encode(CustomPacketPayload.Type<T> type,
                                                               CustomPacketPayload payload, FriendlyByteBuf buf) {
        PayloadTypeRegistry.serverboundPlay().<T>codec(type).encode(buf, (T) payload);
    }
}
