package app.curve17;

public class Orientation {
    public static final Orientation DEFAULT = new Orientation();
    public static final Orientation SOURCE = new Orientation();
    public static final Orientation SPAWN = new Orientation();
    private byte toIndex;
    private double[] direction;

    public static byte toIndex(Orientation orientation) {
        return orientation.toIndex;
    }

    public static double[] getDirection(Orientation orientation) {
        return orientation.direction;
    }

    /** The orientations by their index: each one's index is its place here. */
    private static final Orientation[] BY_INDEX = {DEFAULT, SOURCE, SPAWN};

    static {
        for (int i = 0; i < BY_INDEX.length; i++) {
            BY_INDEX[i].toIndex = (byte) i;
        }
    }

    /** The orientation with the index; an unknown index gives DEFAULT. */
    public static Orientation fromIndex(byte index) {
        return index >= 0 && index < BY_INDEX.length ? BY_INDEX[index] : DEFAULT;
    }
}
