package curve6.alignment;

import app.curve18.Direction;

/** A mirror of a block: the side it reflects across, or none. */
public class Alignment4 {
    /** One of the two sides the mirror plane faces; null mirrors nothing. */
    public Direction normal;

    public Alignment4() {
    }

    /** The facing seen in the mirror: a facing towards or away from the plane turns round, others stay. */
    public Direction mirrorFacing(Direction facing) {
        if (this.normal != null && (facing == this.normal || facing == this.normal.getOpposite())) {
            return facing.getOpposite();
        }
        return facing;
    }
}
