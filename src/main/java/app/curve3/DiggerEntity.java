/*
 * Defines the DIGGER enchantment, with a level-based cost range, a maximum level of 5 and an
 * attack hook that walks TableLookup.values in segments. Each segment starts at index start and
 * ends either where entries stop being below the first table value or after a fixed width taken
 * from the tolerance. Each segment's value is then either emitted or reported.
 */
package app.curve3;

import lib.common.core.settings.Mode;
import lib.common.core.settings.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.curve5.CurveFitter2;

import app2.Enchantment;

import app.curve10.SplineInterpolator;

import defaults.CurveDefaults;

import app.curve15.RenderTask;

import app6.Cursor;
import app.animation.curve.Axis;

import app.render7.ItemType;

import app.curve23.Context;

public class DiggerEntity extends Enchantment {
    private static String[] stringTable;

    public DiggerEntity(Context context, Axis... axes) {
        super(context, ItemType.DIGGER, axes);
    }

    @Override
    public int getMinCost(int level) {
        // Level 1 costs 1 and each level adds 10, so level 5 costs 41.
        return 1 + 10 * (level - 1);
    }

    @Override
    public int getMaxCost(int level) {
        // The upper bound is the superclass's minimum cost for the level plus 50.
        return super.getMinCost(level) + 50;
    }

    @Override
    public int getMaxLevel() {
        return 5;
    }

    @Override
    public boolean canApply(Cursor stack) {
        // Stacks of type CurveDefaults.NONE are accepted outright; any other type goes through the
        // parent check.
        if (stack.getType() != CurveDefaults.NONE) {
            return super.canApply(stack);
        }
        return true;
    }

    @Override
    public void onAttackEntity(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the task to create and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        // All table indices stay below count, and the loop ends once the next start passes count -
        // 1.
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double target = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // advance while the following table entries stay below the first one
                target = first - SplineInterpolator.tolerance * 0.001;
                int index = start;
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // fixed step width taken from the tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // If end runs past the table, target stays 0.0 and the check below skips the
                // segment.
                if (end < count) {
                    target = TableLookup.values[end];
                }
            }
            boolean matched = false;
            if (end < count) {
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Takes the midpoint, so a target of 2.0 and a value of 4.0 give 3.0.
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                // matched can only be true in ADAPTIVE phase, and only when the start entry is
                // below the first value.
                matched = SplineInterpolator.phase == Phase.ADAPTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || matched) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }
            int next;
            // Unmatched non-fixed segments move ahead one entry, so each later index gets tried as
            // a start; otherwise the walk jumps past end.
            if (SplineInterpolator.phase != Phase.FIXED && !matched) {
                next = start + 1;
            } else {
                next = end + 1;
            }
            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}
