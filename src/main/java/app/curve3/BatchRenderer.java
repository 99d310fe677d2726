/*
 * Pushes a shared sample buffer through a source's channel at every stride-th position from start,
 * and draws runs of TableLookup.values at levels chosen by static SplineInterpolator settings. run
 * reads only its own final fields and the source. renderSpan reads SplineInterpolator's tolerance,
 * mode and kind and TableLookup.values on every pass.
 */
package app.curve3;

import engine.base.common.Profiler;
import engine.base.common.math.MathUtil;
import engine.base.common.types.Mode;
import engine.base.common.types.Phase;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.SampleSource;

public class BatchRenderer implements Runnable {
    public final SampleSource source;
    /**
     * Only compared with -1 to choose writeSpan over write; the loop bound always comes from the
     * source.
     */
    public final int count;
    public final int start;
    /**
     * Must be positive for run to advance the cursor.
     */
    public final int stride;
    public final double[] samples;
    public final boolean smooth;
    private static String[] names;

    public BatchRenderer(final SampleSource resource, final int total, final int offset,
                         final int ratio, final double[] buffer, final boolean negative) {
        this.source = resource;
        this.count = total;
        this.start = offset;
        this.stride = ratio;
        this.samples = buffer;
        this.smooth = negative;
    }

    @Override
    public void run() {
        int cursor = start;

        // Visits start, start+stride, and so on while below the source count, writing at
        // cursor*step: start 1, stride 3, count 8 gives 1, 4, 7.
        if (count != -1) {
            for (; cursor < SampleSource.getCount(source); cursor += stride) {
                SampleSource.getChannel(source).write(samples, cursor * SampleSource.getStep(source), smooth);
            }
        } else {
            for (; cursor < SampleSource.getCount(source); cursor += stride) {
                SampleSource.getChannel(source).writeSpan(samples, cursor * SampleSource.getStep(source), smooth);
            }
        }
    }

    public void renderSpan(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole span to SplineInterpolator.render.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.render(this, task);
            return;
        }

        int from = 0;
        int limit = RenderTask.getBufferLimit();
        // Entry 0 is the reference value for the whole walk.
        double first = TableLookup.values[0];

        Profiler.begin();

        // Walk the samples in runs; each run is drawn at a level chosen by the current kind.
        while (true) {
            double lower = 0.0;
            int end;
            double level;
            int last;

            if (SplineInterpolator.mode != Phase.FIXED) {
                // The run grows while later entries stay below first; tolerance 5 with first 2.0
                // gives lower 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = from;

                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }

                level = first;
                last = end;
            } else {
                // Runs span floor(tolerance) entries, at least one: tolerance 3.7 from 4 gives end
                // 6, level values[4], lower values[6].
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + from - 1;
                level = TableLookup.values[from];
                last = end;

                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean below = false;

            // A run ending at or past limit is not drawn.
            if (last < limit) {
                if (SplineInterpolator.kind != Mode.UPPER) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        // Neither UPPER nor LOWER takes the midpoint: 2.0 and 1.995 give 1.9975.
                        level = 0.5 * (lower + level);
                    } else {
                        level = lower;
                    }
                }

                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[from] < first;

                if (SplineInterpolator.mode == Phase.FIXED || below) {
                    SplineInterpolator.drawSpan(task, level, from, last);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.getTarget(), level, 0.0);
                }
            }

            // The start moves past the run in these cases; otherwise from moves on by one entry.
            if (SplineInterpolator.mode == Phase.FIXED || below) {
                from = last + 1;
            } else {
                from++;
            }

            // Stops once from passes the last index below limit.
            if (from > limit - 1) {
                return;
            }
        }
    }
}
