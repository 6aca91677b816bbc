package net.minecraft.resources;

/** Stand-in for the game's namespaced id. */
public record Identifier(String namespace, String path) {
    /**
     * Checks neither part here, unlike the game, which throws when a namespace or path holds a
     * character it does not allow.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
