/*
 * Counts how many positions in the half-open range from (inclusive) to to (exclusive) of a
 * ByteSink hold the byte 1, and returns that count through call() so it can run as a Callable
 * task. It also walks the shared TableLookup.values table in blocks up to RenderTask's buffer
 * limit. Static settings on SplineInterpolator pick each block's end and the value passed on to
 * fill or fillRoot.
 */
package app.curve10;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.concurrent.Callable;

import app.curve3.TableLookup;

import app.curve4.ByteSink;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

/** Counts hits within a range of a sink and renders table values. */
public final class RangeCounter implements Callable {
    private static String[] strings;

    public final long from, to;
    public final ByteSink sink;

    public RangeCounter(long from, long to, ByteSink sink) {
        this.from = from;
        this.to = to;
        this.sink = sink;
    }

    /**
     * An empty or reversed range (from >= to) returns 0; for example, from=3 and to=6 checks
     * indices 3, 4 and 5.
     */
    public Long countHits() {
        long sum = 0;
        for (long i = from; i < to; ++i) {
            if (sink.get(i) == 1) ++sum;
        }
        return sum;
    }

    @Override
    public Object call() throws Exception {
        return countHits();
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands all rendering to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int k = 0, limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double y1 = 0.0D;
            double d;
            int j, m;
            if (SplineInterpolator.mode != Phase.NONE) {
                y1 = first - SplineInterpolator.tolerance * 0.001D;
                // The empty loop advances j while the next entry is below the first table value,
                // stopping at limit-1.
                for (j = k; j < limit - 1 && TableLookup.values[j + 1] < first; ++j);
                d = first;
                m = j;
            } else {
                // With Phase.NONE a block spans the rounded tolerance in entries, at least 1; a
                // tolerance rounding to 3 with k=0 gives m=2.
                m = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + k - 1;
                d = TableLookup.values[k];
                if (m < limit) {
                    y1 = TableLookup.values[m];
                }
            }
            boolean split = false;
            if (m < limit) {
                if (SplineInterpolator.interpolation != Mode.FIRST) {
                    // Mode.FIRST keeps d, Mode.LAST uses y1, and any other mode averages the two.
                    d = SplineInterpolator.interpolation != Mode.LAST ? 0.5D * (y1 + d) : y1;
                }
                split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[k] < first;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.fill(task, d, k, m);
                } else {
                    SplineInterpolator.fillRoot(RenderTask.getRoot(), d, 0.0D);
                }
            }
            // the start index moves past the range after a block was filled; otherwise k moves on
            // by one entry
            if (SplineInterpolator.mode == Phase.NONE || split) {
                k = m + 1;
            } else {
                k++;
            }
            // The walk ends once k passes the last index, limit-1.
            if (k > limit - 1) {
                return;
            }
        }
    }
}
