package render;

import app6.Polyline;

public interface Interpolator {
    default float[] interpolate(Polyline polyline, float angle, float extent) {
        return null;
    }
}
