package spatial;

import geometry.Mode;

/**
 * The two facings along the north-south axis.
 */
public enum Direction {
    NORTH,
    SOUTH;

    public Mode getAxis() {
        return Mode.Z;
    }

    public Direction getOpposite() {
        return this == NORTH ? SOUTH : NORTH;
    }
}
