package curve;

/** The material a mode tile is made of. */
public enum TileType {
    IRON;

    /** The type with the given name, or null when there is none. */
    public static TileType fromName(String name) {
        for (TileType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
