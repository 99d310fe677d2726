package render3;

public enum Axis {
    X,
    Y,
    Z;

    public boolean isVertical() {
        return this == Y;
    }

    /** The one of the three coordinates that lies along this axis. */
    public int pick(int x, int y, int z) {
        switch (this) {
            case X:
                return x;
            case Y:
                return y;
            default:
                return z;
        }
    }
}
