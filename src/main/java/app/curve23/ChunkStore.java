package app.curve23;

import java.util.HashSet;
import java.util.Set;

import app.curve13.Point2;
import app.curve7.Section;

/**
 * Counts the sections loaded around a centre, out of the square of the given radius, to tell
 * how far the loading has come.
 */
public class ChunkStore {
    private final int total;
    private final Set<Long> loaded = new HashSet<>();
    private Point2 centre;

    public ChunkStore(int radius) {
        int side = radius * 2 + 1;
        this.total = side * side;
    }

    /** Loading starts around the given centre. */
    public void accept(Point2 centre) {
        this.centre = centre;
    }

    /** A section arrived at point; a null section there means it was dropped again. */
    public void dispatch(Point2 point, Section section) {
        if (section != null) {
            this.loaded.add(point.asLong());
        } else {
            this.loaded.remove(point.asLong());
        }
    }

    /** Loading stopped; nothing counts as loaded any more. */
    public void reset() {
        this.loaded.clear();
        this.centre = null;
    }

    /** How much of the square is loaded, in percent from 0 to 100. */
    public int size() {
        return Math.min(100, (int) Math.floor(this.loaded.size() * 100.0F / this.total));
    }
}
