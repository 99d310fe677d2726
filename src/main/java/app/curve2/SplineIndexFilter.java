package app.curve2;

import app.curve22.AbstractSolver;
import app.render.BoundedBuffer;

/** A buffer of the piece table, as BoundedBuffer: the piece type, its weight and its limit. */
public class SplineIndexFilter extends BoundedBuffer {
    public SplineIndexFilter(Class<? extends AbstractSolver> type, int capacity, int limit) {
        super(type, capacity, limit);
    }
}
