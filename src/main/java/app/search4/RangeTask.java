/*
 * Reverses a span of Sink4 entries in place by swapping mirrored pairs, one pair per offset j in
 * [lo, hi), with the span length taken from Samples.count of the held samples. process walks
 * TableLookup.values in runs and, based on SplineInterpolator's static tolerance, mode and kind,
 * passes each run on as a range or as a single level.
 */
package app.search4;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import sink.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import data.samples.Samples;

public class RangeTask implements Runnable {
    private static String[] names;
    /**
     * base is added to every index; lo and hi bound the offsets j this task handles.
     */
    public final long base;
    public final long lo;
    public final long hi;
    public final Sink4 signal;
    public final Samples samples;

    public RangeTask(Samples samples,
                     long base,
                     long lo,
                     long hi,
                     Sink4 signal) {
        this.samples = samples;
        this.base = base;
        this.lo = lo;
        this.hi = hi;
        this.signal = signal;
    }

    // Swaps the entry at base + j with its mirror at base + count - 1 - j for every j in [lo, hi).
    @Override
    public void run() {
        // limit is the span's last index: for base 10 and count 6 it is 15, so j = 0 swaps 10 with
        // 15 and j = 2 swaps 12 with 13.
        long limit = base + Samples.count(samples) - 1L;

        // Offsets must stay below half the count, since a pair reached twice, as j and as count -
        // 1 - j, is swapped back.
        for (long j = lo; j < hi; j += 1) {
            long i = base + j;
            double r = signal.get(i);
            long mirror = limit - j;
            signal.put(i, signal.get(mirror));
            signal.put(mirror, r);
        }
    }

    public void process(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the run scan and leaves all the work to runDirect.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.runDirect(this, task);
            return;
        }

        int start = 0;
        int total = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double lower = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.FIXED) {
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following values stay below the first one
                while (end < total - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // FIXED uses blocks of floor(tolerance) entries, at least one: tolerance 3.7 at
                // start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < total) {
                    lower = TableLookup.values[end];
                }
            }

            boolean below = false;
            // A FIXED block that runs past the table emits nothing: with total 10 and width 4,
            // block 8..11 is dropped.
            if (end < total) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        level = 0.5 * (lower + level);
                    } else {
                        level = lower;
                    }
                }
                below = SplineInterpolator.mode == Phase.BELOW
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FIXED || below) {
                    SplineInterpolator.create(task,
                            level,
                            start,
                            end);
                } else {
                    SplineInterpolator.createLevel(RenderTask.isEnabled(),
                            level,
                            0.0);
                }
            }

            // advance past the run when it was emitted as a range; otherwise start moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.FIXED || below) {
                start = end + 1;
            } else {
                start++;
            }
            // Each pass advances start by at least one, so the loop ends.
            if (start > total - 1) {
                return;
            }
        }
    }
}
