package app.curve21;

/**
 * The shared layout state: the padding and spacing of the area being laid out, and the offset
 * the next element is placed at.
 */
public class Layout {
    public static int padding;
    public static int spacingValue;
    public static int placeX;
    public static int placeY;
    public static int placeZ;

    public static int spacing() {
        return spacingValue;
    }

    /** Sets the offset the next element is placed at. */
    public static void place(int x, int y, int z) {
        placeX = x;
        placeY = y;
        placeZ = z;
    }
}
