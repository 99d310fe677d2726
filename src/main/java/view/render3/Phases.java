package view.render3;

import app.curve18.Direction;
import app.render3.Axis;
import app.render6.Kind;

/** A mirroring: none, left to right, or front to back. */
public enum Phases {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The turn that mirrors something facing facing: a half turn across the mirrored axis, else none. */
    public Kind toKind(Direction facing) {
        Axis axis = facing.getAxis();
        if (this == FRONT_BACK && axis == Axis.X || this == LEFT_RIGHT && axis == Axis.Z) {
            return Kind.HALF_TURN;
        }
        return Kind.NEUTRAL;
    }
}
