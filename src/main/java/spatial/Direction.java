package spatial;

import geometry.Mode;
import realm.Orientation;

/**
 * The six facings, each one step towards one end of an axis.
 */
public enum Direction {
    NORTH(Mode.Z, Orientation.NEGATIVE),
    SOUTH(Mode.Z, Orientation.POSITIVE),
    WEST(Mode.X, Orientation.NEGATIVE),
    EAST(Mode.X, Orientation.POSITIVE),
    DOWN(Mode.Y, Orientation.NEGATIVE),
    UP(Mode.Y, Orientation.POSITIVE);

    private final Mode axis;
    private final Orientation orientation;

    Direction(Mode axis, Orientation orientation) {
        this.axis = axis;
        this.orientation = orientation;
    }

    public Mode getAxis() {
        return this.axis;
    }

    public Direction getOpposite() {
        return getFacing(this.orientation.getOpposite(), this.axis);
    }

    /** The step of one move this way along x, y and z: the orientation's sign on this axis, 0 on the others. */
    public int getStepX() {
        return this.axis == Mode.X ? this.orientation.getOffset() : 0;
    }

    public int getStepY() {
        return this.axis == Mode.Y ? this.orientation.getOffset() : 0;
    }

    public int getStepZ() {
        return this.axis == Mode.Z ? this.orientation.getOffset() : 0;
    }

    /** The facing towards the given end of the axis. */
    public static Direction getFacing(Orientation orientation, Mode axis) {
        for (Direction direction : values()) {
            if (direction.axis == axis && direction.orientation == orientation) {
                return direction;
            }
        }
        return null;
    }
}
