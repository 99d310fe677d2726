/*
 * Scans the sample table in TableLookup.values from index 0 and, for each range it forms, either
 * passes the range to SplineInterpolator.create or reports one value through
 * SplineInterpolator.report. SplineInterpolator's tolerance, mode and kind choose how ranges are
 * sized and which value is used. A zero tolerance hands the whole job to SplineInterpolator.begin
 * instead. The class also holds 256 Queue2 slots, built once when the class loads.
 */
package app.curve13;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.Queue2;

import app4.Partition.RenderTask;

public class RangeSearcher2 {
    public static Queue2[] getSlots() {
        return slots;
    }

    /**
     * The slot for byte value b sits at index b + 128.
     */
    private static final Queue2[] slots;

    static {
        // one slot per byte value, from -128 up to 127
        slots = new Queue2[256];
        {
            int i = 0;
            do {
                slots[i] = new Queue2(
                        (byte) (i - 128),
                        null
                );
                ++i;
            } while (i < slots.length);
        }
    }

    private static String[] labels;

    public RangeSearcher2() {
    }

    public void findBound(
            RenderTask task,
            CurveFitter2 fitter
    ) {
        // With zero tolerance no scan happens at all.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.begin(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.sampleCount();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double bound = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // For example, a first sample of 2.0 and a tolerance of 5 give a bound of 1.995.
                bound = first - SplineInterpolator.tolerance * 0.001;
                // extend the range while the following samples stay below the first one
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed mode uses blocks of floor(tolerance) samples, at least one; for example,
                // tolerance 3.7 at start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // If the block runs past the table, bound stays 0.0 and the check below skips the
                // range.
                if (end < count) {
                    bound = TableLookup.values[end];
                }
            }

            // set when a partial range starts below the first sample
            boolean advance = false;
            if (end < count) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // This takes the midpoint, so 1.995 and 2.0 give 1.9975; SURFACE keeps the
                        // unchanged value.
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }

                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.FIXED || advance) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // a handled range moves start past it; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.FIXED || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // The scan ends once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
