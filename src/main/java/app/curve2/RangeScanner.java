/*
 * Splits the lookup table into windows, derives a level for each window from its bounds, and
 * reports it to SplineInterpolator. The static settings tolerance, mode and kind on
 * SplineInterpolator choose the window width, the level rule and which report overload is called.
 */
package app.curve2;

import engine.base.core.Profiler;
import engine.base.core.settings.Mode;
import engine.base.core.settings.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RangeScanner {
    public void scanRange(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero tolerance is reported at once and the scan stops.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, renderTask);
            return;
        }
        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double lower = 0.0;
            double level;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits a thousandth of the tolerance under the first value; for
                // tolerance 2.0 and first value 5.0 it is 4.998.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the range while the following entries stay below the first value
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // The window has a fixed width of the tolerance converted by MathUtil.toInt, but
                // is never narrower than one entry; a width of 3 starting at entry 4 covers
                // entries 4 to 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < bufferLimit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean startBelow = false;
            // A window whose end runs past the buffer is not reported.
            if (end < bufferLimit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Kinds other than SURFACE and OCEAN_FLOOR take the midpoint of the
                        // bounds, so lower 2.0 and level 4.0 give 3.0.
                        level = 0.5 * (lower + level);
                    } else {
                        level = lower;
                    }
                }
                startBelow = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || startBelow) {
                    SplineInterpolator.report(renderTask, level, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.current(), level, 0.0);
                }
            }
            // continue after this range; otherwise start moves on by one entry
            start = SplineInterpolator.mode != Phase.NONE && !startBelow ? start + 1 : end + 1;
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}
