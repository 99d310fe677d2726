package render4;

import app6.Polyline;

public interface Interpolator {
    default float[] interpolate(Polyline polyline, float x, float y) {
        return null;
    }
}
