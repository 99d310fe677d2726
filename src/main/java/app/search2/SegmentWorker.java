/*
 * Writes sample values for a range of indices into a source's target. It also walks a lookup table
 * in segments to fill a render task, either a whole range at a time or one level per step. run
 * covers indices from start, inclusive, to end, exclusive. drawCurve reads its segment width,
 * phase and kind from static fields on SplineInterpolator.
 */
package app.search2;

import lib.engine.TreeFeature.option.Mode;
import lib.engine.TreeFeature.option.Phase;
import lib.engine.TreeFeature.math.MathUtil;
import lib.engine.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.SampleSource;

import app.curve15.RenderTask;

public class SegmentWorker implements Runnable {
    private static String[] strings;
    public final SampleSource source;
    public final int start, end;
    public final float[] values;
    public final boolean clamp;

    public SegmentWorker(SampleSource source, int start, int end, float[] values, boolean clamp) {
        this.source = source;
        this.start = start;
        this.end = end;
        this.values = values;
        this.clamp = clamp;
    }

    @Override
    public void run() {
        // Each index i maps to offset i times the source stride, so with stride 4, index 2 writes
        // from offset 8.
        for (int i = this.start; i < this.end; i++) {
            SampleSource.getTarget(this.source)
                    .write(this.values, i * SampleSource.getStride(this.source), this.clamp);
        }
    }

    public void drawCurve(RenderTask task, CurveFitter2 curveFitter2) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips segmenting.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int first = 0;
        int count = RenderTask.getSampleCount();
        double base = TableLookup.valueAtComponents[0];
        Profiler.start();
        while (true) {
            double upper = 0.0;
            int last;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In a phased pass, upper sits tolerance thousandths below base and level stays at
                // base.
                upper = base - SplineInterpolator.tolerance * 0.001;
                last = first;
                // advance while the following table entry stays below the base value
                while (last < count - 1 && TableLookup.valueAtComponents[last + 1] < base) {
                    last++;
                }
                level = base;
            } else {
                // Fixed-width segments: tolerance 3 from first = 0 gives last = 2, and a tolerance
                // under 1 still makes one-entry segments.
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + first - 1;
                level = TableLookup.valueAtComponents[first];
                if (last < count) {
                    upper = TableLookup.valueAtComponents[last];
                }
            }
            int next;
            // With a non-empty table, only fixed-width segments can run past the end, because the
            // phased loop keeps last below count.
            if (last >= count) {
                next = SplineInterpolator.mode == Phase.NONE ? last + 1 : first;
            } else {
                // LOWER keeps level, OCEAN_FLOOR takes upper, and any other kind uses the midpoint
                // of the two.
                if (SplineInterpolator.kind != Mode.LOWER) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        level = 0.5 * (upper + level);
                    } else {
                        level = upper;
                    }
                }
                boolean below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.valueAtComponents[first] < base;
                // A ranged fill jumps past last. Otherwise one level goes to the current task and
                // the walk advances by a single entry.
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.fillRange(task, level, first, last);
                    next = last + 1;
                } else {
                    SplineInterpolator.fillLevel(RenderTask.current(), level, 0.0);
                    next = first + 1;
                }
            }
            first = next;
            // The walk ends once next passes the final table index.
            if (next > count - 1) {
                return;
            }
        }
    }
}
