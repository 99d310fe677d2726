package curve6.equipment;

import app.curve18.Direction;
import app.render3.Axis;

/** A mirroring of blocks: which horizontal axes it turns around. */
public class Mirror {
    /** Whether east and west are swapped. */
    public final boolean frontBack;
    /** Whether north and south are swapped. */
    public final boolean leftRight;

    public Mirror(boolean frontBack, boolean leftRight) {
        this.frontBack = frontBack;
        this.leftRight = leftRight;
    }

    /** The direction as it points after mirroring. */
    public Direction mirror(Direction direction) {
        Axis axis = direction.getAxis();
        if (this.frontBack && axis == Axis.X || this.leftRight && axis == Axis.Z) {
            return direction.getOpposite();
        }
        return direction;
    }
}
