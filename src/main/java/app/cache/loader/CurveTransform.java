package app.cache.loader;

import app.search3.Curve;

public interface CurveTransform {
    default Curve apply(Curve curve, Integer[] data) {
        return null;
    }
}
