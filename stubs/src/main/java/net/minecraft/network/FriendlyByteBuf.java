package net.minecraft.network;

import java.util.Arrays;

/** Stand-in for the game's network buffer: bytes written in order, read back in the same order. */
public class FriendlyByteBuf {
    private byte[] bytes;
    private int readerIndex;

    public FriendlyByteBuf() {
        this(new byte[0]);
    }

    public FriendlyByteBuf(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] array() {
        return bytes.clone();
    }

    public void writeBoolean(boolean value) {
        bytes = Arrays.copyOf(bytes, bytes.length + 1);
        bytes[bytes.length - 1] = (byte) (value ? 1 : 0);
    }

    public boolean readBoolean() {
        return bytes[readerIndex++] != 0;
    }
}
