package app.curve20;

/**
 * The numeric id a packet is sent under.
 */
public final class PacketId {
    private final int id;

    private PacketId(int id) {
        this.id = id;
    }

    public static PacketId of(int id) {
        return new PacketId(id);
    }

    public int getId() {
        return this.id;
    }
}
