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
}
