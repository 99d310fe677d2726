// Stand-in for the host game's chat message kinds (not available from a package registry).
package net.minecraft.util.text;

/**
 * Where a chat message is shown, sent over the wire as its id byte.
 */
public enum ChatType {
    SYSTEM((byte) 1),
    GAME_INFO((byte) 2);

    private final byte id;

    ChatType(byte id) {
        this.id = id;
    }

    public byte getId() {
        return id;
    }

    /** The type with the id, SYSTEM for an unknown one. */
    public static ChatType byId(byte id) {
        for (ChatType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return SYSTEM;
    }
}
