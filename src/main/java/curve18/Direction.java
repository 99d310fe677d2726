package curve18;

/**
 * One of the six axis directions, with its unit step (or NONE, which does not step).
 */
public enum Direction {
    NONE(0, 0, 0),
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public int getStepX() {
        return this.stepX;
    }

    public int getStepY() {
        return this.stepY;
    }

    public int getStepZ() {
        return this.stepZ;
    }

    /** The direction with the reverse step; NONE is its own opposite. */
    public Direction getOpposite() {
        for (Direction d : values()) {
            if (d.stepX == -this.stepX && d.stepY == -this.stepY && d.stepZ == -this.stepZ) {
                return d;
            }
        }
        return this;
    }
}
