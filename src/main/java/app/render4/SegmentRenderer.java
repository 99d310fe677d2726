/*
 * Applies a per-column transform to a strided float buffer, then walks TableLookup.values in runs
 * and hands each run to SplineInterpolator. run() covers columns from startIndex up to but
 * excluding endIndex. renderSegment chooses run bounds and levels from SplineInterpolator's static
 * tolerance, mode and kind.
 */
package app.render4;

import lib.core.base.Profiler;
import lib.core.base.modes.Mode;
import lib.core.base.modes.Phase;
import lib.core.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SegmentRenderer implements Runnable {
    public final int startIndex;
    public final int endIndex;
    public final float[] buffer;
    public final boolean reverse;
    public final SampleSource format;
    private static String[] labels;

    public SegmentRenderer(SampleSource source, int start, int end, float[] buf, boolean rev) {
        this.format = source;
        this.startIndex = start;
        this.endIndex = end;
        this.buffer = buf;
        this.reverse = rev;
    }

    @Override
    public void run() {
        // One scratch array is reused for every column.
        float[] samples = new float[SampleSource.length(this.format)];
        for (int index = this.startIndex; index < this.endIndex; index++) {
            // gather one strided column, process it, then scatter it back
            for (int j = 0; j < SampleSource.length(this.format); j++) {
                // Entry j of a column sits at j * stride + index, so stride 4 and index 1 read
                // positions 1, 5, 9 and so on.
                samples[j] = this.buffer[(j * SampleSource.stride(this.format)) + index];
            }
            SampleSource.open(this.format).read(samples, this.reverse);
            for (int k = 0; k < SampleSource.length(this.format); k++) {
                this.buffer[(k * SampleSource.stride(this.format)) + index] = samples[k];
            }
        }
    }

    public void renderSegment(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips run-splitting and hands the task to report.
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double target = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0d;
            double level;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Target stays at the first table value for the whole walk; lower sits tolerance
                // thousandths below it.
                lower = target - SplineInterpolator.tolerance * 0.001d;
                // extend the run while the following values stay below the target
                last = start;
                while (last < limit - 1 && TableLookup.values[last + 1] < target) {
                    last++;
                }
                level = target;
            } else {
                // Fixed-width runs of at least 1: if the floored tolerance is 2, start 0 gives
                // last 1, then start 2 gives last 3.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (last < limit) {
                    lower = TableLookup.values[last];
                }
            }
            boolean inside = false;
            // A run ending at or past limit is not rendered, but start still advances.
            if (last < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Midpoint of lower and level; OCEAN_FLOOR uses lower instead, and SURFACE
                        // keeps level unchanged.
                        level = 0.5d * (lower + level);
                    } else {
                        level = lower;
                    }
                }
                inside = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == Phase.NONE || inside) {
                    SplineInterpolator.renderRange(task, level, start, last);
                } else {
                    SplineInterpolator.renderFlat(RenderTask.active(), level, 0.0d);
                }
            }
            // A rendered range moves start past last; otherwise start moves on by one entry.
            int next = (SplineInterpolator.mode == Phase.NONE || inside) ? last + 1 : start + 1;
            start = next;
            // With limit 5 and runs of 2, starts 0 and 2 render, start 4 gives last 5 and is
            // skipped, and next 6 ends the walk.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
