/*
 * Walks the shared TableLookup.values table from index 0 up to RenderTask's buffer limit, picking
 * at each step a range end and a target value from SplineInterpolator's static scale, mode and
 * kind, then passing them to applyRange or applyValue. A zero scale skips the walk and hands off
 * to applyDefault. The state it reads is static in other classes, so it must be set before search
 * runs.
 */
package app.curve13;

import base.engine.core.Profiler;
import base.engine.core.math.MathUtil;
import base.engine.core.types.Mode;
import base.engine.core.types.Phase;

import app.Marker;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SearchTask implements Marker {

    private static String[] labels;

    static {
        {
            int mask = 0x4abea4a8 & 0x9ffee0ea;
        }
    }

    public SearchTask() {
        int mask = -603322459;
    }

    public void search(RenderTask renderTask, CurveFitter2 curveFitter2) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.applyDefault(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double firstValue = TableLookup.values[0];
        Profiler.start();
        do {
            double nextValue = 0.0;
            double targetValue;
            int index;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Offset from the first entry by scale thousandths, e.g. first value 10 and scale
                // 500 give 9.5.
                nextValue = firstValue - SplineInterpolator.scale * 0.001;
                index = start;
                // Walk forward while the following entry stays below the first value.
                while (index < limit - 1 && TableLookup.values[index + 1] < firstValue) {
                    index++;
                }
                targetValue = firstValue;
            } else {
                // Ends a window of at least one entry from start, e.g. start 4 and width 3 give
                // index 6; this can pass the limit.
                index = Math.max(MathUtil.scaleOffset(SplineInterpolator.scale), 1) + start - 1;
                targetValue = TableLookup.values[start];
                if (index < limit) {
                    nextValue = TableLookup.values[index];
                }
            }
            boolean partial = false;
            if (index < limit) {
                // Kind FIRST keeps the target as set above, OCEAN_FLOOR takes nextValue, and any
                // other kind averages the two, e.g. 8 and 10 give 9.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        targetValue = nextValue;
                    } else {
                        targetValue = 0.5 * (nextValue + targetValue);
                    }
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.applyRange(renderTask, targetValue, start, index);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getDefault(), targetValue, 0.0);
                }
            }
            // A handled range moves start past it; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = index + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
