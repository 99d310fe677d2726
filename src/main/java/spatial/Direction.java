package spatial;

import geometry.Mode;

public enum Direction {
    NORTH,
    SOUTH;

    public Mode axis;

    public Mode getAxis() {
        return this.axis;
    }

    public Direction direction;

    public Direction getDirection() {
        return this.direction;
    }
}
