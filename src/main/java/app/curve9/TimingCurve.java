/*
 * Splits the shared value table into windows and emits one value per window through
 * SplineInterpolator, steered by its static step, phase and mode. In phase NONE a window spans a
 * fixed number of entries taken from step; in the other phases it grows while entries stay below
 * the table's first value. It reads but never writes that shared state.
 */
package app.curve9;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import lib.engine.core.Profiler;

import lib.engine.core.math.MathUtil;

import lib.engine.core.state.Mode;

import lib.engine.core.state.Phase;

public class TimingCurve {
    private static String[] typeNames;

    public void process(RenderTask task, CurveFitter2 fitter) {
        // A zero step must return here.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.emitDefault(this, task);
            return;
        }
        int startOffset = 0;
        // limit bounds every table index the loop reads, and the loop ends once the next window
        // would start past limit - 1.
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.tick();
        // Walks the table window by window and emits one value for each window.
        while (true) {
            double triggerThreshold = 0.0;
            int windowEnd;
            double windowValue;
            if (SplineInterpolator.phase != Phase.NONE) {
                triggerThreshold = first - SplineInterpolator.step * 0.001;
                windowEnd = startOffset;
                // Extends the window while the next entry is still below the trigger, never past
                // index limit - 1.
                while (windowEnd < limit - 1
                        && TableLookup.values[windowEnd + 1] < first) {
                    windowEnd++;
                }
                windowValue = first;
            } else {
                // Math.max keeps each window at least one entry long; for example, if
                // MathUtil.floor(step) gives 3 and startOffset is 4, windowEnd is 6, covering
                // entries 4 to 6.
                windowEnd = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + startOffset - 1;
                windowValue = TableLookup.values[startOffset];
                if (windowEnd < limit) {
                    triggerThreshold = TableLookup.values[windowEnd];
                }
            }
            boolean partial = false;
            // A window ending at or past limit, such as a final NONE-phase window running off the
            // table, emits nothing.
            if (windowEnd < limit) {
                // FIRST keeps the window's own value, OCEAN_FLOOR takes the threshold, and any
                // other mode averages the two, so 2 and 4 give 3.
                if (SplineInterpolator.mode != Mode.FIRST) {
                    if (SplineInterpolator.mode == Mode.OCEAN_FLOOR) {
                        windowValue = triggerThreshold;
                    } else {
                        windowValue = 0.5 * (triggerThreshold + windowValue);
                    }
                }
                partial = SplineInterpolator.phase == Phase.PARTIAL
                        && TableLookup.values[startOffset] < first;
                if (SplineInterpolator.phase == Phase.NONE || partial) {
                    SplineInterpolator.emitRange(task, windowValue, startOffset, windowEnd);
                } else {
                    SplineInterpolator.emitValue(RenderTask.getDefault(), windowValue, 0.0);
                }
            }
            int nextWindowStart;
            // NONE and partial windows jump past their last entry; the other cases advance one
            // entry, so their windows overlap.
            if (SplineInterpolator.phase == Phase.NONE || partial) {
                nextWindowStart = windowEnd + 1;
            } else {
                nextWindowStart = startOffset + 1;
            }
            startOffset = nextWindowStart;
            if (nextWindowStart > limit - 1) {
                return;
            }
        }
    }
}
