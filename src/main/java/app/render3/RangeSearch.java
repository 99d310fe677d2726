/*
 * Walks the shared TableLookup.values array in windows starting at index left, and for each window
 * either passes it to SplineInterpolator.getVal or fills the render buffer with one chosen value.
 * In COUNT phase a window spans a fixed number of entries taken from avePower; in other phases it
 * runs while entries stay below the first entry.
 */
package app.render3;

import core.base.common.Profiler;
import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;

import java.util.function.Function;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.CodecUtil;
import app.curve15.RenderTask;
import app.search.sorted.PageType;

import app5.ValueIndex;

public class RangeSearch {

    private static String[] labels;

    public RangeSearch() {
    }

    public static <E, T extends ValueIndex<E>> PageType<E, T> create(CodecUtil<T> codec, String key, String title, Function<E, T> func) {
        return new PageType<E, T>(codec, key, title, func, null);
    }

    public void fillRange(RenderTask task, CurveFitter2 fitter) {
        // A zero avePower gives no window size, so the interpolator is reset and nothing is
        // scanned.
        if (SplineInterpolator.avePower == 0.0) {
            SplineInterpolator.reset(this, task);
            return;
        }

        int left = 0;
        int count = RenderTask.getCount();
        // Read once and never updated, so every non-COUNT window compares against the first entry;
        // the array must not be empty.
        double reference = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double target = 0.0;
            double value;
            int right;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // Example: reference 10 and avePower 500 give target 9.5.
                target = reference - SplineInterpolator.avePower * 0.001;
                // move to the last entry that still lies below the reference value
                right = left;
                while (right < count - 1 && TableLookup.values[right + 1] < reference) {
                    right++;
                }
                value = reference;
            } else {
                // Width is avePower rounded, at least 1: avePower 2.6 with left 4 gives right 6;
                // if right passes the end, target stays 0.0 and the window produces no output.
                right = Math.max(MathUtil.roundToInt(SplineInterpolator.avePower), 1) + left - 1;
                value = TableLookup.values[left];
                if (right < count) {
                    target = TableLookup.values[right];
                }
            }

            boolean matched = false;
            if (right < count) {
                // START keeps the first value, END takes the target, anything else uses the midpoint
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = target;
                    } else {
                        value = 0.5 * (target + value);
                    }
                }
                // Only TIME phase can match, and only when the window starts below the reference.
                matched = SplineInterpolator.phase == Phase.TIME && TableLookup.values[left] < reference;
                if (SplineInterpolator.phase == Phase.COUNT || matched) {
                    SplineInterpolator.getVal(task, value, left, right);
                } else {
                    SplineInterpolator.fill(RenderTask.getBufferLimit(), value, 0.0);
                }
            }

            // The scan moves past the window once it has been consumed by getVal; otherwise left
            // moves on by one entry.
            int next = SplineInterpolator.phase == Phase.COUNT || matched ? right + 1 : left + 1;
            // With count 1 the loop ends after one pass.
            if (next > count - 1) {
                return;
            }
            left = next;
        }
    }
}
