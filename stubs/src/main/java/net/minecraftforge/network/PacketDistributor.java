package net.minecraftforge.network;

/** Stand-in for Forge's packet targets; the singleplayer client sends to its server only. */
public enum PacketDistributor {
    SERVER;

    public PacketDistributor noArg() {
        return this;
    }
}
