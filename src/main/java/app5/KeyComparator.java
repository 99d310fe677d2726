/*
 * Orders items by descending key, and walks a shared table of values in windows. Each window or
 * single entry goes to a SplineInterpolator.create variant chosen by that class's static
 * tolerance, mode and interpolation settings.
 */
package app5;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;

import java.util.Comparator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.SortData;

import app.render7.Item;

public class KeyComparator implements Comparator<Item> {

    public final SortData data;

    public KeyComparator(SortData data) {
        this.data = data;
    }

    @Override
    public int compare(Item item1, Item item2) {
        // Subtracting item1's key from item2's puts larger keys first: keys 3 and 7 give 7 - 3 =
        // 4, so item2 sorts before item1.
        return Item.key(item2) - Item.key(item1);
    }

    public void sortRange(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero tolerance hands the whole comparator to create and skips the windowed walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        double firstValue = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double otherValue = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is read in thousandths here: a tolerance of 5 and a first value of 2.0
                // give 1.995.
                otherValue = firstValue - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the following entries stay below the first value
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // Windows hold max(integer tolerance, 1) entries, so tolerance 3 from start 4
                // gives end 6, and tolerances below one still give single-entry windows.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // otherValue stays 0.0 when the window overruns the buffer, and that case skips
                // value selection below.
                if (end < bufferLimit) {
                    otherValue = TableLookup.values[end];
                }
            }

            int next;
            if (end >= bufferLimit) {
                // Without a mode, next lies past the buffer, so the check below ends the walk.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // pick the start value, the other value or their average
                if (SplineInterpolator.interpolation != Mode.START) {
                    if (SplineInterpolator.interpolation == Mode.END) {
                        value = otherValue;
                    } else {
                        value = 0.5 * (otherValue + value);
                    }
                }
                boolean spans = SplineInterpolator.mode == Phase.SPAN
                        && TableLookup.values[start] < firstValue;
                // The whole window start..end is created and skipped at once; otherwise one value
                // is created and the walk moves by a single entry.
                if (SplineInterpolator.mode == Phase.NONE || spans) {
                    SplineInterpolator.create(renderTask, value, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                    next = start + 1;
                }
            }

            start = next;
            // Stops once start passes the last buffer index.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }

}
