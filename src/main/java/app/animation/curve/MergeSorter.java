/*
 * Walks TableLookup.values from index 0 to the buffer limit in segments, choosing one value per
 * segment and passing it to SplineInterpolator for drawing. SplineInterpolator's static tolerance,
 * mode and kind decide each segment's length, the value drawn and whether the draw spans the
 * segment or one point; a zero tolerance hands the task to SplineInterpolator.create instead.
 */
package app.animation.curve;

import app.curve20.ToggleState;
import app.curve3.TableLookup;
import engine.core.base.Profiler;
import engine.core.base.math.MathUtil;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import app.curve15.RenderTask;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;

public class MergeSorter extends ToggleState {
    private static String[] labels;

    public MergeSorter() {
        super();
    }

    @Override
    public void process(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int m = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        do {
            double y = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001 here, so a tolerance of 5 puts y at first minus 0.005.
                y = first - SplineInterpolator.tolerance * 0.001;
                end = m;
                // skip ahead over the entries that are still below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-width segment: with a tolerance that converts to 3 and m at 4, end is 6,
                // covering entries 4 to 6; Math.max keeps end at m when the converted tolerance is
                // below 1.
                end = Math.max(m, MathUtil.toInt(SplineInterpolator.tolerance) + m - 1);
                value = TableLookup.values[m];
                if (end < limit) {
                    y = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // An end at or past the limit means the segment runs off the table, so nothing is
            // drawn for it.
            if (end < limit) {
                // keep the upper value, take the lower one, or use their midpoint
                if (SplineInterpolator.kind != Mode.UPPER) {
                    if (SplineInterpolator.kind == Mode.LOWER) {
                        value = y;
                    } else {
                        value = 0.5 * (y + value);
                    }
                }
                advance = SplineInterpolator.mode == Phase.STEP && TableLookup.values[m] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.draw(task, value, m, end);
                } else {
                    SplineInterpolator.drawAt(RenderTask.current(), value, 0.0);
                }
            }
            // Whole-segment draws jump past end so no entry is drawn twice; otherwise the walk
            // moves one entry at a time.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                m = end + 1;
            } else {
                m++;
            }
        } while (m <= limit - 1);
    }
}
