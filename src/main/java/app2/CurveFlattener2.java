/*
 * Walks the shared TableLookup.values buffer in ranges from index 0 up to the render task's buffer
 * limit. For each range it picks a value and hands it to SplineInterpolator as a range or as a
 * single value. SplineInterpolator's shared step, phase and mode settings decide how ranges form
 * and which value is used.
 */
package app2;

import engine.core.common.Profiler;
import engine.core.common.settings.Mode;
import engine.core.common.settings.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.CyclingOption;

import app.curve15.RenderTask;

public class CurveFlattener2 extends CyclingOption {
    
public CurveFlattener2(String s) {
        super(
            s, s, null,
            new String[] { null },
            null,
            null           );
}

@Override
public void animateTo(
    RenderTask task,
    CurveFitter2 fitter) {
        // A zero step is applied directly.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.applyDirect(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every non-COUNT range compares against this entry-0 value, read once before the walk.
        double first = TableLookup.values[0];
        Profiler.update();
        while (true) {
            double previous = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // For step 1000 and first 5.0, previous is 4.0.
                previous = first - SplineInterpolator.step * 0.001;
                end = start;
                // advance while the next entry is still below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // the step is used as an entry count
                end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }
            boolean advance;
            // A range ending at or past the limit applies nothing and leaves advance false.
            if (end >= limit) {
                advance = false;
            } else {
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        // Midpoint for any other mode: previous 4.0 and value 5.0 give 4.5.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // At start 0 this compares entry 0 with itself, so the first pass takes the
                // single-value branch.
                advance = SplineInterpolator.phase == Phase.RANGED
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || advance) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            int next;
            // End is never below start, so next always moves forward and the loop ends once it
            // passes limit - 1.
            if (SplineInterpolator.phase == Phase.COUNT || advance) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            if (next > limit - 1) {
                return;
            }
        }
}
}
