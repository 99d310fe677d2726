package align.mirror;

import app.curve18.Direction;
import app.render6.Kind;

/** A mirroring, given as the Kind mirror it stands for (HORIZONTAL or REVERSED). */
public class Alignment4 {
    public final Kind mirror;

    public Alignment4(Kind mirror) {
        this.mirror = mirror;
    }

    /** The turn that brings the facing to its mirror image: half a turn where the mirror flips it, none where it keeps it. */
    public Kind apply(Direction facing) {
        return this.mirror.mirrorDirection(facing) == facing ? Kind.NEUTRAL : Kind.CLOCKWISE_180;
    }
}
