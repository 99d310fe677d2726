/*
 * Writes grid rows into a buffer for a half-open range of positions when run, and separately walks
 * the shared TableLookup values in ranges, passing each range or level to SplineInterpolator. The
 * walk is driven by static SplineInterpolator state (step, mode, blend); a zero step passes the
 * task to SplineInterpolator.create instead.
 */
package app.search;

import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.animation.curve.Grid;

public class RangeFlushTask implements Runnable {
    private static String[] labels;

    public final long start;
    public final long end;
    public final Buffer2 target;
    public final Grid source;
    public final boolean flush;

    public RangeFlushTask(
            Grid source,
            long start,
            long end,
            Buffer2 target,
            boolean flush
    ) {
        this.source = source;
        this.start = start;
        this.end = end;
        this.target = target;
        this.flush = flush;
    }

    @Override
    public void run() {
        for (long p = start; p < end; p++) {
            // Each position starts at p times the stride, and each row at a further multiple of
            // the pitch; with stride 100 and pitch 10, position 2 row 3 is written at offset 230.
            long fileOffset = p * Grid.stride(source);
            for (long pn = 0; pn < Grid.count(source); pn++) {
                Grid.rowAt(source).write(target, fileOffset + pn * Grid.pitch(source), flush);
            }
        }
    }

    public void process(RenderTask task, CurveFitter2 fitter) {
        // A zero step defines no range width, so creation is delegated and no values are walked.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int from = 0;
        int count = RenderTask.size();
        double first = TableLookup.values[0];
        Profiler.mark();
        do {
            double low = 0.0;
            int to;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In a phase, low sits one thousandth of a step below the first value.
                low = first - SplineInterpolator.step * 0.001;
                to = from;
                // extend the range while the following entries stay below the first one
                while (to < count - 1 && TableLookup.values[to + 1] < first) {
                    to++;
                }
                value = first;
            } else {
                // Without a phase the range has a fixed width of the step as an int, at least 1;
                // step 3.0 from 0 gives 0 to 2. With 5 entries the next range, 3 to 5, passes the
                // end, so it is not emitted and the loop stops.
                to = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + from - 1;
                value = TableLookup.values[from];
                if (to < count) {
                    low = TableLookup.values[to];
                }
            }
            boolean advance = false;
            if (to < count) {
                // KEEP leaves the start value, LOWER takes low, and any other blend takes the
                // midpoint of low and value.
                if (SplineInterpolator.blend != Mode.KEEP) {
                    if (SplineInterpolator.blend == Mode.LOWER) {
                        value = low;
                    } else {
                        value = 0.5 * (low + value);
                    }
                }
                // Only an ACTIVE phase whose start entry is below the first value counts as a
                // match; otherwise a single level is emitted and the start moves by one.
                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[from] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, from, to);
                } else {
                    SplineInterpolator.emitLevel(RenderTask.current(), value, 0.0);
                }
            }
            // the range moves on unless a phase is set and the entry did not match it
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                from = to + 1;
            } else {
                from++;
            }
        } while (from <= count - 1);
    }

}
