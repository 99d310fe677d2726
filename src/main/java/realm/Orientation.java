package realm;

/**
 * Which end of its axis a direction steps towards: the positive or the negative one.
 */
public enum Orientation {
    POSITIVE(1),
    NEGATIVE(-1);

    /** The orientation a search starts from before it finds a better one: the first, POSITIVE. */
    public static final Orientation DEFAULT = POSITIVE;

    private final int offset;

    Orientation(int offset) {
        this.offset = offset;
    }

    /** The sign of a step this way: 1 or -1. */
    public int getOffset() {
        return this.offset;
    }

    public Orientation getOpposite() {
        return this == POSITIVE ? NEGATIVE : POSITIVE;
    }
}
