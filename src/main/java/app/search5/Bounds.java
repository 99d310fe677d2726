package app.search5;

import app.search2.SplineProvider;
import app6.Cursor;

public interface Bounds {
    public static Bounds of(SplineProvider[] splineProviders) { return null; }

    default Cursor[] getCursors() { return null; }

    default boolean test(Cursor cursor) { return false; }
}
