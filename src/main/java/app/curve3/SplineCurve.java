package app.curve3;

import app.aim.Kind;
import app2.Track;

/** One recorded step of drawing a spline: the frame it was made on and which step it was. */
public class SplineCurve {
    public final Track frame;
    public final Kind kind;

    public SplineCurve(Track frame, Kind kind) {
        this.frame = frame;
        this.kind = kind;
    }
}
