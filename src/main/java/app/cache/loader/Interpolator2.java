package app.cache.loader;

import app.layout.Point2;
import app6.Polyline;

/** Gives the shade and the offset of each point of a polyline as it is drawn. */
public interface Interpolator2 {
    Shade interpolate(Polyline polyline, float x, float y);

    Point2 derive(Polyline polyline, float x, float y);

    /** A shade that becomes the current one for the following vertices. */
    interface Shade {
        void commit();

        default void apply() {
            commit();
        }
    }
}
