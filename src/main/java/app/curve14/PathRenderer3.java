package app.curve14;

import app.render4.Interpolator;
import app6.Polyline;

/** Draws each point of a polyline where it is. */
public class PathRenderer3 implements Interpolator {
    @Override
    public float[] interpolate(Polyline polyline, float x, float y) {
        return new float[] {x, y};
    }
}
