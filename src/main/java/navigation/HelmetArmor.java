/*
 * Defines a head-armor enchantment with a maximum level of one. Its attack hook walks the shared
 * TableLookup values from index zero and splits them into ranges using the static span, phase and
 * mode of SplineInterpolator. For each range it picks a value and applies it either across that
 * range or to the task's target, stopping once the start index passes the last entry.
 */
package navigation;

import lib.core.base.Profiler;
import lib.core.base.types.Mode;
import lib.core.base.types.Phase;
import lib.core.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Enchantment;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Axis;

import app.render7.ItemType;

import app.curve23.Context;

public class HelmetArmor extends Enchantment {
    private static String[] names;

    public HelmetArmor(Context context, Axis... axes) {
        super(context, ItemType.ARMOR_HEAD, axes);
    }

    @Override
    public int getMinCost(int level) {
        return 1;
    }

    @Override
    public int getMaxCost(int level) {
        // The cost window is 1 to 41 at every level, because the minimum ignores the level.
        return getMinCost(level) + 40;
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }

    @Override
    public void onAttackEntity(RenderTask task, CurveFitter2 fitter) {
        // A zero span is handled by a single call
        if (SplineInterpolator.span == 0.0) {
            SplineInterpolator.apply(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        // The first table entry stays the reference for the whole walk, and the non-fixed branch
        // compares each later entry against it.
        double reference = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED_COUNT) {
                next = reference - SplineInterpolator.span * 0.001;
                end = start;
                // Extend the range while the following values are below the reference
                while (end < count - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // A range holds floor(span) entries, and at least one: a span of 3.7 from start 4
                // gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                // START keeps the start-side value, END takes next, and any other mode takes the
                // midpoint of the two.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                // A whole range is applied only in ROLLING when the start entry is below the
                // reference; otherwise a single value goes to the target.
                advance = SplineInterpolator.phase == Phase.ROLLING && TableLookup.values[start] < reference;
                if (SplineInterpolator.phase == Phase.FIXED_COUNT || advance) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getTarget(), value, 0.0);
                }
            }
            // Move past the handled range; otherwise start moves on by one entry
            if (SplineInterpolator.phase == Phase.FIXED_COUNT || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // In FIXED_COUNT, a final range that runs past the table applies nothing, and the walk
            // ends here.
            if (start > count - 1) {
                return;
            }
        }
    }
}
