package transform.mirroring;

import app.curve18.Direction;

/**
 * Modes used by FacingShapeBlock.
 */
public enum Mode {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The facing after this mirror: LEFT_RIGHT swaps north and south, FRONT_BACK swaps west and east. */
    public Direction apply(Direction facing) {
        switch (this) {
            case LEFT_RIGHT:
                return facing.getStepZ() != 0 ? facing.getOpposite() : facing;
            case FRONT_BACK:
                return facing.getStepX() != 0 ? facing.getOpposite() : facing;
            default:
                return facing;
        }
    }
}
