/*
 * Fills values over an index range through a batch when run, and separately scans
 * TableLookup.values up to the render buffer limit in runs, turning each run into a spline or flat
 * segment according to the interpolator's static scale, mode and kind.
 */
package app.curve20;

import lib.core.TreeFeature.Profiler;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.types.Mode;
import lib.core.TreeFeature.types.Phase;

import app.curve3.TableLookup;

import curve5.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Batch;

public class RangeWorker
        implements Runnable {
    /**
     * Half-open range: start is included and end is not, so equal bounds do nothing.
     */
    public final int start;
    public final int end;
    public final double[] values;
    public final boolean reverse;
    public final Batch batch;

    public RangeWorker(final Batch b,
                       final int a,
                       final int c,
                       final double[] v,
                       final boolean r) {
        this.batch = b;
        this.start = a;
        this.end = c;
        values = v;
        reverse = r;

    }

    @Override
    public void run() {
        // Each index passes offset i * Batch.size(batch); with size 4, indices 2 and 3 give
        // offsets 8 and 12.
        for (int i = start; i < end; i++)
            Batch.open(batch).fill(values, i * (Batch.size(batch)), reverse);
    }

    // Walks the lookup table in runs and hands each run to the interpolator.
    public void process(final RenderTask cast, CurveFitter curve) {
        // A zero scale skips the run scan and lets apply handle the whole task.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.apply(this, cast);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // The first entry is the reference value for the whole scan and is never reassigned.
        double base = TableLookup.values[0];
        Profiler.start();

        for (; ; ) {
            double skip = 0d;
            int runEnd;
            double head;
            boolean advance = false;
            if (SplineInterpolator.mode != Phase.NONE) {
                skip = base - SplineInterpolator.scale * 0.001;
                runEnd = index;
                // Stopping at limit - 1 keeps values[runEnd + 1] in range.
                while (runEnd < limit - 1
                        && TableLookup.values[runEnd + 1] < base)
                    runEnd++;
                head = base;
            } else {
                // Scale 3.0 at index 0 gives runEnd 2, while a scale that rounds to 0 is raised to
                // 1, giving one-entry runs.
                runEnd = Math.max(MathUtil.roundToInt(SplineInterpolator.scale), 1) + index - 1;
                head = TableLookup.values[index];
                if (runEnd < limit) skip = TableLookup.values[runEnd];
            }

            if (runEnd < limit) {
                if (SplineInterpolator.kind != Mode.KEEP) {
                    // REPLACE uses the run's end value, and other non-KEEP kinds average it with
                    // head, so head 2.0 and skip 4.0 give 3.0.
                    if (SplineInterpolator.kind == Mode.REPLACE)
                        head = skip;
                    else head = 0.5 * (skip + head);
                }

                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[index] < base;
                // A spline over index..runEnd is built only without a phase or for a partial run
                // starting below the reference; otherwise the current task gets a flat segment.
                if (SplineInterpolator.mode == Phase.NONE || advance)
                    SplineInterpolator.create(cast, head, index, runEnd);
                else
                    SplineInterpolator.createConstant(RenderTask.current(), head, 0.0);
            }

            // Without a phase, or after a partial run, continue behind the run.
            if (SplineInterpolator.mode == Phase.NONE || advance)
                index = runEnd + 1;
            else
                index++;
            // A fixed-length run that overshoots the limit also ends the scan here.
            if (index > limit - 1)
                return;
        }
    }
}
