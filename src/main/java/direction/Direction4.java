package direction;

/** The six directions a move can take, each with its opposite and the axis it runs along. */
public enum Direction4 {
    DOWN("y"), UP("y"), NORTH("z"), SOUTH("z"), WEST("x"), EAST("x");

    private final String axis;

    Direction4(String axis) {
        this.axis = axis;
    }

    /** The direction pointing the other way along the same axis. */
    public Direction4 getOpposite() {
        return values()[ordinal() ^ 1];
    }

    /** The axis the direction runs along: "x", "y" or "z". */
    public String getAxis() {
        return this.axis;
    }
}
