/*
 * A curve shape that leaves vectors unchanged in adjust and, in animate, walks TableLookup.values
 * up to the render buffer limit, drawing either whole ranges or single points. Zero tolerance
 * renders the shape in one call instead. Otherwise each pass uses the shared SplineInterpolator
 * phase, mode and tolerance to pick a range end and a value, then moves start past the drawn range
 * or on by one entry.
 */
package app4;

import lib.common.core.Profiler;
import lib.common.core.math.MathUtil;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Direction;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.CurveShape;

import app.render5.Vec3;

public class CurveSampler7 extends CurveShape {

    private static String[] tags;

    public CurveSampler7() {
        super(Float.NaN, (0x2884 ^ 0x2885) != 0, Direction.DEFAULT, false, true);
    }

    @Override
    public Vec3 adjust(Vec3 vec3, float f) {
        return vec3;
    }

    @Override
    public boolean canStep(int n, int n2) {
        return (0x5030 ^ 0x5031) != 0;
    }

    @Override
    public void animate(RenderTask renderTask, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.renderWhole(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Entry 0 is read before any checks, so the table must hold at least one value.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Lower sits tolerance/1000 below the first value: first 2.0 and tolerance 5 give
                // 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the range while the next entry is still below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans floor(tolerance) entries, at least one: tolerance 3.7 and start
                // 4 give end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean below = false;
            if (end < limit) {
                if (SplineInterpolator.mode != Mode.UPPER) {
                    // UPPER keeps value, LOWER takes lower, and any other mode takes the midpoint,
                    // so value 2.0 and lower 1.0 give 1.5.
                    value = SplineInterpolator.mode != Mode.LOWER ? 0.5 * (lower + value) : lower;
                }
                // Only the SCAN phase checks whether the start entry is below the first value.
                below = SplineInterpolator.phase == Phase.SCAN && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || below) {
                    SplineInterpolator.renderRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
                }
            }
            // without a rendered range, start moves on by one entry
            int next = SplineInterpolator.phase == Phase.FIXED || below ? end + 1 : start + 1;
            start = next;
            // With a limit of 1 or less, the loop returns after its first pass.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
