package app.render;

import base.core.engine.Profiler;
import base.core.engine.flag.Mode;
import base.core.engine.flag.Phase;
import base.core.engine.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve22.AbstractSolver;

public class BoundedBuffer {

    private static java.lang.String[] labels;

    public final Class<? extends AbstractSolver> type;

    public final int capacity;

    public final int limit;

    public int count;

    public BoundedBuffer(final Class<? extends AbstractSolver> type, final int capacity, final int limit) {
        this.type = type;
        this.capacity = capacity;
        this.limit = limit;
    }

    // The argument is not used; a limit of 0 means unlimited.
    public boolean hasRoom(final int offset) {
        return this.limit == 0 || this.count < this.limit;
    }

    // Whether one more may be placed at the given depth: the same test as hasRoom.
    public boolean accepts(final int depth) {
        return this.hasRoom(depth);
    }

    // Returns true while the buffer is unlimited or still below its limit.
    public boolean isFull() {
        return this.limit == 0 || this.count < this.limit;
    }

    public void advance(final RenderTask task, final CurveFitter2 fitter) {
        // A scale of 0 hands the work to create and skips the scan, so the run-length division
        // below never sees a zero scale.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        final int bound = RenderTask.getBufferLimit();
        int start = 0;
        // The first table entry is read once and used as the reference value for every run in this
        // pass.
        final double first = TableLookup.values[0];
        Profiler.start();
        do {
            double yuk = 0.0;
            double current;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                yuk = first - 0.001 * SplineInterpolator.scale;
                end = start;
                // extend the run while the following entries stay below the first value
                while (end < bound - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                current = first;
            } else {
                // The run holds scale entries, e.g. scale 4 and start 0 give end 3, covering
                // indices 0 to 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                current = TableLookup.values[start];
                // A trailing run that would pass the bound leaves yuk at 0 and is not reported.
                if (end < bound) {
                    yuk = TableLookup.values[end];
                }
            }
            boolean partial = false;
            if (end < bound) {
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.kind != Mode.BOTTOM) {
                        // With scale 4 and entries 2.0 at start and 6.0 at end, the value reported
                        // is their midpoint, 4.0.
                        current = 0.5 * (yuk + current);
                    } else {
                        current = yuk;
                    }
                }
                // A partial run only counts when its first entry is below the reference value.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.report(task, current, start, end);
                } else {
                    SplineInterpolator.apply(RenderTask.getActive(), current, 0.0);
                }
            }
            // move past the run once it has been reported; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= bound - 1);
    }
}
