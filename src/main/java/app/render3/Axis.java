package app.render3;

/**
 * The three axes of the grid.
 */
public enum Axis implements Phases {
    Y, Z, X;

    /** The size along this axis, of width (x), height (y) and depth (z). */
    public int extent(int width, int height, int depth) {
        return this.select(width, height, depth);
    }

    /** Whether this axis lies in the ground plane: x or z. */
    public boolean isHorizontal() {
        return this != Y;
    }

    /** The set of sides the axis runs between: the horizontal sides (STRICT) for x and z; none for y. */
    public app.curve15.Constraints getKind() {
        return this.isHorizontal() ? app.curve15.Constraints.STRICT : null;
    }

    /** Whether this is the up-down axis. */
    public boolean isVertical() {
        return this == Y;
    }

    /** Of the three values given in x, y, z order, the one for this axis. */
    public int select(int x, int y, int z) {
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
