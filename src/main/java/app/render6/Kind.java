package app.render6;

import navigation.Direction;
import shapes.VoxelShape;

public enum Kind {
    HORIZONTAL, REVERSED, DIAGONAL, NEUTRAL, HALF_TURN, QUARTER_TURN, THREE_QUARTER_TURN,
    /** The turns a block can be rotated by. */
    CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    /** The way a facing points after this turn; up and down stay as they are. */
    public app.curve18.Direction rotateFrom(app.curve18.Direction facing) {
        switch (this) {
            case QUARTER_TURN:
            case CLOCKWISE_90:
                return facing.getClockWise();
            case HALF_TURN:
            case CLOCKWISE_180:
                return facing.getClockWise().getClockWise();
            case THREE_QUARTER_TURN:
            case COUNTERCLOCKWISE_90:
                return facing.getCounterClockWise();
            default:
                return facing;
        }
    }

    public static Object createText(Kind kind) {
        return null;
    }

    public static Kind fromCode(Object object) {
        return null;
    }

    public float getType() {
        return 0.0F;
    }

    /** The way a facing points in this mirror: HORIZONTAL swaps east and west, REVERSED north and south. */
    public app.curve18.Direction mirrorDirection(app.curve18.Direction direction) {
        if (this == HORIZONTAL && direction.getAxis() == app.render3.Axis.X
                || this == REVERSED && direction.getAxis() == app.render3.Axis.Z) {
            return direction.getOpposite();
        }
        return direction;
    }

    /** Another name for rotate. */
    public int ofRadix(int i, int i2) {
        return this.rotate(i, i2);
    }

    public static Kind pick(Object object) {
        return null;
    }

    public int resolve(Object object) {
        return 0;
    }

    public Object rotate(Object object) {
        return null;
    }

    /** A value on a circle of the given number of steps, turned by this turn: a quarter turn adds a quarter of the steps. */
    public int rotate(int value, int steps) {
        switch (this) {
            case QUARTER_TURN:
            case CLOCKWISE_90:
                return (value + steps / 4) % steps;
            case HALF_TURN:
            case CLOCKWISE_180:
                return (value + steps / 2) % steps;
            case THREE_QUARTER_TURN:
            case COUNTERCLOCKWISE_90:
                return (value + steps * 3 / 4) % steps;
            default:
                return value;
        }
    }

    public static int select(Object object) {
        return 0;
    }

    /** The same turn of a facing, under the name the observing blocks give it. */
    public app.curve18.Direction turn(app.curve18.Direction facing) {
        return this.rotateFrom(facing);
    }
}
