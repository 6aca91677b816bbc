package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;

/** Stand-in for Forge's key mapping registration, fired once by the client at start. */
public class RegisterKeyMappingsEvent {
    public void register(KeyMapping mapping) {
        KeyMapping.ALL.add(mapping);
    }
}
