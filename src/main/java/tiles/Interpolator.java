package tiles;

import app6.Polyline;

public interface Interpolator {
    float[] interpolate(Polyline centerline, float parameter1, float parameter2);
}
