package net.minecraftforge.network;

import net.minecraft.resources.Identifier;

/** Stand-in for Forge's channel builder. */
public final class ChannelBuilder {
    private final Identifier name;
    private int protocolVersion;

    private ChannelBuilder(Identifier name) {
        this.name = name;
    }

    public static ChannelBuilder named(Identifier name) {
        return new ChannelBuilder(name);
    }

    public ChannelBuilder networkProtocolVersion(int version) {
        protocolVersion = version;
        return this;
    }

    /**
     * Registers nothing, unlike Forge, which records the new channel in its network registry.
     */
    public SimpleChannel simpleChannel() {
        return new SimpleChannel(name, protocolVersion);
    }
}
