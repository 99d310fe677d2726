/*
 * Walks TableLookup.values from index 0 up to the render task's buffer limit, grouping entries
 * into ranges and passing each range, or one derived value, to SplineInterpolator.
 * SplineInterpolator's static tolerance, mode and sampleMode fields choose the grouping and the
 * value.
 */
package app2;

import core.shared.common.Profiler;
import core.shared.common.state.Mode;
import core.shared.common.state.Phase;
import core.shared.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class Listener10 {
    public final String name;
    public final int index;

    public Listener10(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * A zero tolerance hands the whole job to SplineInterpolator.create; otherwise each pass moves
     * low forward by at least one, so the loop ends.
     */
    public void seek(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }
        int low = 0;
        int limit = RenderTask.getBufferLimit();
        // The target stays fixed at the first sample, so in ACTIVE mode index 0 never matches.
        double target = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double prev = 0.0d;
            int mid;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For tolerance 2.0 and target 10.0, prev is 9.998.
                prev = target - SplineInterpolator.tolerance * 0.001d;
                mid = low;
                // Advance while the following sample is still below the target
                while (mid < limit - 1 && TableLookup.values[mid + 1] < target) {
                    mid++;
                }
                value = target;
                end = mid;
            } else {
                // Fixed step: the integer part of the tolerance gives the number of samples
                mid = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + low - 1;
                value = TableLookup.values[low];
                end = mid;
                if (mid < limit) {
                    prev = TableLookup.values[mid];
                }
            }
            boolean matched = false;
            if (end < limit) {
                if (SplineInterpolator.sampleMode != Mode.LOWER) {
                    if (SplineInterpolator.sampleMode != Mode.UPPER) {
                        // Averages the two bounds, so prev 9.998 and value 10.0 give 9.999.
                        value = 0.5d * (prev + value);
                    } else {
                        value = prev;
                    }
                }
                if (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[low] < target) {
                    matched = true;
                }
                // Emits the whole range in NONE mode or on a match; otherwise only one value goes
                // to the current task, not the passed one.
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.emitRange(task, value, low, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0d);
                }
            }
            // A handled range moves low past it; otherwise low moves on by one entry.
            int next = SplineInterpolator.mode == Phase.NONE || matched ? end + 1 : low + 1;
            low = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
