/*
 * Walks the shared TableLookup.values table in segments and hands each segment to
 * SplineInterpolator to rasterize into a RenderTask. When the step is exactly 0.0, the method only
 * calls SplineInterpolator.create and returns. With mode NONE, each segment spans floor(step)
 * entries, at least one. Otherwise, a segment extends while the following entries stay below the
 * table's first value.
 */
package app7;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SegmentRenderer {
    public static int flagA;
    public static int flagB;
    public static int flagC;
    public static int flagD;
    public static int flagE;
    public static int flagF;
    public static int flagG;
    public static int flagH;
    public static int flagI;

    private static String[] labels;

    public void drawSegments(RenderTask task, CurveFitter2 fitter) {

        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double endValue = 0.0;
            double startValue;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The end value sits a thousandth of a step below the first entry, e.g. first 10
                // and step 50 give 9.95.
                endValue = first - SplineInterpolator.step * 0.001;
                end = start;
                // Advance while the next table entry is still below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                startValue = first;
            } else {
                // For example, step 2.7 floors to 2, so start 4 gives end 5; a step below 1 still
                // yields a one-entry segment.
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                startValue = TableLookup.values[start];
                if (end < limit) {
                    endValue = TableLookup.values[end];
                }
            }

            // Whether the segment is drawn as a range and the next one starts after it
            boolean ranged;
            // A segment whose end reaches the buffer limit is neither drawn nor treated as ranged.
            if (end >= limit) {
                ranged = false;
            } else {
                // END takes the segment's end value, START keeps its start value, and any other
                // mode uses their midpoint, e.g. 2 and 6 give 4.
                if (SplineInterpolator.interpolation == Mode.END) {
                    startValue = endValue;
                } else if (SplineInterpolator.interpolation != Mode.START) {
                    startValue = 0.5 * (endValue + startValue);
                }

                ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.rasterize(task, startValue, start, end);
                } else {
                    SplineInterpolator.rasterizeValue(RenderTask.current(), startValue, 0.0);
                }
            }

            int next;
            // Ranged or NONE segments move start past their end; otherwise start moves on by
            // one entry.
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;

            // Since end is never below start, each pass advances start by at least one, so the
            // loop ends once start passes limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }

}
