package app.search3;

public enum Orientation {
    DEFAULT;

    /** The orientation of the given name; a null or unknown name gives DEFAULT. */
    public static Orientation fromKey(String name) {
        if (name != null) {
            for (Orientation orientation : values()) {
                if (orientation.name().equalsIgnoreCase(name)) {
                    return orientation;
                }
            }
        }
        return DEFAULT;
    }
}
