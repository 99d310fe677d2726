package app13.rotation;

import app.curve18.Direction;

/** A turn of a block about the vertical axis. */
public class Rotation2 {
    /** How many quarter turns clockwise, seen from above. */
    public int quarterTurns;

    public Rotation2() {
    }

    /** The facing after the turn; up and down stay as they are. */
    public Direction rotateFacing(Direction facing) {
        Direction result = facing;
        for (int i = 0; i < this.quarterTurns; i++) {
            result = result.getClockWise();
        }
        return result;
    }
}
