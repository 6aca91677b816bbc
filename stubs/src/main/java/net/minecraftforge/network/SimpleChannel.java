package net.minecraftforge.network;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.event.network.CustomPayloadEvent;

import org.slf4j.LoggerFactory;

/**
 * Stand-in for Forge's message channel over the singleplayer connection, a loopback: a message is encoded to bytes,
 * decoded on the server and handed to its consumer on the server's next tick.
 */
public final class SimpleChannel {
    /**
     * Holds only the most recent message type, so each messageBuilder call replaces the one
     * before, whereas Forge keeps every type, each under its own index.
     */
    private MessageBuilder<?> message;

    SimpleChannel(Identifier name, int protocolVersion) {
        LoggerFactory.getLogger("Forge").info("Channel {} (protocol {})", name, protocolVersion);
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type) {
        MessageBuilder<M> builder = new MessageBuilder<>(type);
        message = builder;
        return builder;
    }

    /**
     * Ignores the target and always delivers to the singleplayer server, writing no message index
     * before the payload as Forge does.
     */
    public <M> void send(M msg, PacketDistributor target) {
        MessageBuilder<M> builder = message.cast(msg);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        builder.encoder.accept(buf, msg);
        byte[] bytes = buf.array();
        MinecraftServer server = Minecraft.getInstance().getSingleplayerServer();
        server.execute(() -> builder.consumer.accept(builder.decoder.apply(new FriendlyByteBuf(bytes)),
                new CustomPayloadEvent.Context(NetworkDirection.PLAY_TO_SERVER, server.getPlayer())));
    }

    public final class MessageBuilder<M> {
        private final Class<M> type;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<FriendlyByteBuf, M> encoder;
        private BiConsumer<M, CustomPayloadEvent.Context> consumer;

        private MessageBuilder(Class<M> type) {
            this.type = type;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> encoder(BiConsumer<FriendlyByteBuf, M> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> consumer) {
            this.consumer = consumer;
            return this;
        }

        public SimpleChannel add() {
            return SimpleChannel.this;
        }

        @SuppressWarnings("unchecked")
        private <T> MessageBuilder<T> cast(T msg) {
            if (!type.isInstance(msg)) {
                throw new IllegalArgumentException("No message " + msg.getClass() + " on this channel");
            }
            return (MessageBuilder<T>) this;
        }
    }
}
