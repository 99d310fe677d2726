package app.curve23;

import app.cache.loader.Interpolator2;
import app.layout.Point2;
import app.render4.Interpolator;
import app6.Polyline;

/** Shades each point of a polyline through an Interpolator2 and moves it by the offset it gives. */
public class SplinePathEvaluator implements Interpolator {
    private final Interpolator2 interpolator;

    public SplinePathEvaluator(Interpolator2 interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public float[] interpolate(Polyline polyline, float x, float y) {
        this.interpolator.interpolate(polyline, x, y).commit();
        Point2 offset = this.interpolator.derive(polyline, x, y);
        return new float[] {x + offset.x, y + offset.y};
    }
}
