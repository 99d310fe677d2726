/*
 * Walks the shared TableLookup table from index 0 up to the render buffer limit, handing selected
 * ranges to SplineInterpolator, whose static spacing, phase and mode steer every step. A zero
 * spacing hands off to SplineInterpolator.create and stops. Otherwise each pass picks an end index
 * and a low/high pair, applies a ranged or constant value, then advances from.
 */
package app.search3;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RangeSearcher2 {

    public final int limit;
    private static String[] labels;

    public RangeSearcher2(int limit) {
        this.limit = limit;
    }

    public void search(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.spacing == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int from = 0;
        int count = RenderTask.getBufferLimit();
        // The first table entry stays the reference value for the whole loop.
        double value = TableLookup.table[0];
        Profiler.mark();
        while (true) {
            double low = 0.0;
            double high;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // Low sits a thousandth of spacing below value: spacing 2.0 and value 10.0 give
                // 9.998.
                low = value - SplineInterpolator.spacing * 0.001;
                end = from;
                // Move to the last entry whose successor is still below the reference value.
                while (end < count - 1 && TableLookup.table[end + 1] < value) {
                    end++;
                }
                high = value;
            } else {
                // The range covers spacing entries as converted by MathUtil.toInt, at least one:
                // spacing 3 and from 4 give end 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.spacing), 1) + from - 1;
                high = TableLookup.table[from];
                // Past the table end, low stays 0.0 and nothing is applied below.
                if (end < count) {
                    low = TableLookup.table[end];
                }
            }

            boolean advance = false;
            if (end < count) {
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        // Any mode besides NONE and LOWER takes the midpoint: low 2.0 and high 6.0
                        // give 4.0.
                        high = 0.5 * (low + high);
                    } else {
                        high = low;
                    }
                }
                advance = SplineInterpolator.phase == Phase.BOUNDED && TableLookup.table[from] < value;
                if (SplineInterpolator.phase == Phase.INDEXED || advance) {
                    SplineInterpolator.apply(task, high, from, end);
                } else {
                    SplineInterpolator.applyConstant(RenderTask.current(), high, 0.0);
                }
            }

            int next;
            // A handled range moves from past it; otherwise from moves on by one entry.
            if (SplineInterpolator.phase == Phase.INDEXED || advance) {
                next = end + 1;
            } else {
                next = from + 1;
            }
            from = next;
            // With count zero or one the loop ends after its first pass.
            if (next > count - 1) {
                return;
            }
        }
    }
}
