package app.search5;

import app.search2.SplineProvider;
import app6.Cursor;

/**
 * A set of accepted items: {@link #test} accepts a cursor holding one of them.
 */
public interface Bounds {
    static Bounds of(SplineProvider[] providers) {
        Cursor[] cursors = new Cursor[providers.length];
        for (int i = 0; i < providers.length; i++) {
            cursors[i] = new Cursor(providers[i].provideSpline());
        }
        return () -> cursors;
    }

    Cursor[] getCursors();

    default boolean test(Cursor cursor) {
        for (Cursor accepted : getCursors()) {
            if (accepted.getItem() == cursor.getItem()) {
                return true;
            }
        }
        return false;
    }
}
