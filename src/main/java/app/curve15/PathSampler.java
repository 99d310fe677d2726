/*
 * Walks the shared sample table in TableLookup and emits one value per group of samples through
 * SplineInterpolator, whose static step, phase and mode steer every choice. In COUNT phase, groups
 * are fixed-size runs of samples. In other phases, a group is the run after start that lies below
 * the first sample. Mode then picks the group's own value, its end value or their midpoint.
 */
package app.curve15;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.option.Mode;
import lib.base.core.option.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

public class PathSampler {
    public void sampleCurve(Cursor head, CurveFitter2 curve) {
        // A zero step skips grouping entirely and hands the whole job to one emit call.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.emit(this, head);
            return;
        }

        int start = 0;
        int count = Cursor.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // Step is scaled by 0.001 here, so a step of 500 puts next half a unit before
                // first.
                next = first - SplineInterpolator.step * 0.001;
                end = start;
                // extend the group over all following samples that lie before first
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // step holds the number of samples per group
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                // A group running past the table emits nothing, and the jump of start past end
                // then ends the loop.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if (end < count) {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = next;
                    } else {
                        // For a value of 2 and a next of 4, this emits 3.
                        value = 0.5 * (next + value);
                    }
                }
                // Advance can only be true in TIME phase, and only when the current sample lies
                // below first.
                advance = SplineInterpolator.phase == Phase.TIME && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || advance) {
                    SplineInterpolator.emit(head, value, start, end);
                } else {
                    SplineInterpolator.emit(Cursor.current(), value, 0.0);
                }
            }

            // move past the emitted group; otherwise start moves on by one entry
            if (SplineInterpolator.phase == Phase.COUNT || advance) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
