/*
 * Walks the shared TableLookup.values table from index 0 up to the render buffer limit, groups
 * entries into runs and emits each run through SplineInterpolator, either as a range or as a
 * single point at a computed level. The static SplineInterpolator settings tolerance, kind and
 * mode decide the run length, the level and the output form, so they must be set before
 * emitSegments is called.
 */
package app.render;

import engine.base.common.Profiler;
import engine.base.common.math.MathUtil;
import engine.base.common.types.Mode;
import engine.base.common.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSegment {
    private static String[] labels;
    public double startX;
    public double endX;
    public double stepSize;

    public CurveSegment(double s, double e, double step) {
        startX = s;
        endX = e;
        stepSize = step;
    }

    public void emitSegments(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance the whole segment is handed over in one call
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.emitWhole(this, task);
            return;
        }
        int sIdx = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            double level;
            int end;
            if (SplineInterpolator.kind != Mode.SURFACE) {
                // The floor sits a thousandth of the tolerance below the first table value; for
                // example, a first value of 2.0 and a tolerance of 500 give 1.5.
                lower = first - SplineInterpolator.tolerance * 0.001;
                // Extend the run while the following values stay below the first one
                end = sIdx;
                // Stopping at limit - 1 keeps the end + 1 lookup inside the buffer.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // Fixed run length derived from the tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + sIdx - 1;
                level = TableLookup.values[sIdx];
                // A run that overshoots the limit leaves lower at 0 and emits nothing.
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            if (end < limit) {
                if (SplineInterpolator.mode != Phase.NONE) {
                    if (SplineInterpolator.mode == Phase.PARTIAL) {
                        level = lower;
                    } else {
                        // Any mode other than NONE or PARTIAL averages the floor with the start
                        // value.
                        level = 0.5 * (lower + level);
                    }
                }
                // Index 0 is never ranged, because values[0] is not below itself.
                ranged = SplineInterpolator.kind == Mode.OCEAN_FLOOR && TableLookup.values[sIdx] < first;
                if (SplineInterpolator.kind == Mode.SURFACE || ranged) {
                    SplineInterpolator.emitRange(task, level, sIdx, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), level, 0.0);
                }
            }
            // Ranged output moves past the run; otherwise sIdx moves on by one entry
            int next;
            // Point output advances only one entry, so successive runs overlap.
            if (SplineInterpolator.kind == Mode.SURFACE || ranged) {
                next = end + 1;
            } else {
                next = sIdx + 1;
            }
            sIdx = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
