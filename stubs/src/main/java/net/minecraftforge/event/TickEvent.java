package net.minecraftforge.event;

/** Stand-in for Forge's tick events; the client fires ClientTickEvent.Post at the end of every client tick. */
public class TickEvent {
    public static class ClientTickEvent extends TickEvent {
        public static class Post extends ClientTickEvent {
        }
    }
}
