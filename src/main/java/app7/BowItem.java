package app7;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Enchantment;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Axis;

import app.render7.ItemType;

import app.curve23.Context;

public class BowItem extends Enchantment {

    public BowItem(Context context, Axis... tunnel) {
        super(context, ItemType.BOW, tunnel);
    }

    @Override
    public int getMinCost(int enchantmentLevel) {
        // Level 1 costs 12 and each further level adds 20, so level 2 starts at 32.
        return 12 + (enchantmentLevel - 1) * 20;
    }

    @Override
    public int getMaxCost(int enchantmentLevel) {
        return this.getMinCost(enchantmentLevel) + 25;
    }

    /// Returns the maximum level.
    @Override
    public int getMaxLevel() {
        return 2;
    }

    /**
     * Walks the lookup table in steps and applies the value of each step,
     * either to the task for its range or to the current render task.
     */
    @Override
    public void onAttackEntity(RenderTask task, CurveFitter2 fitter) {

        // A zero tolerance hands the whole attack to create and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int offset = 0;
        int size = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double next = 0.0;
            int cycle;
            double dc;
            int end;

            if (SplineInterpolator.mode != Phase.FULL) {
                // Tolerance is scaled by 1e-3, so tolerance 2 puts next at first minus 0.002.
                next = first - SplineInterpolator.tolerance * 1e-3;
                cycle = offset;
                // advance while the following entry is still below the first value
                while (cycle < size - 1 && TableLookup.values[cycle + 1] < first) {
                    cycle++;
                }
                dc = first;
                end = cycle;
            } else {
                // Each window spans floor(tolerance) entries from offset; tolerance 3.7 at offset
                // 5 gives end 7, covering entries 5 to 7.
                cycle = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + offset - 1;
                dc = TableLookup.values[offset];
                end = cycle;
                // The end index can pass the buffer limit, so next is read only while it stays in
                // range.
                if (cycle < size) {
                    next = TableLookup.values[cycle];
                }
            }

            boolean below = false;
            if (end < size) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind == Mode.NEXT) {
                        dc = next;
                    } else {
                        // Any kind other than FIRST or NEXT takes the midpoint of the start and
                        // next values, so 2.0 and 4.0 give 3.0.
                        dc = 0.5 * (next + dc);
                    }
                }

                below = SplineInterpolator.mode == Phase.NONE && TableLookup.values[offset] < first;

                if (SplineInterpolator.mode == Phase.FULL || below) {
                    SplineInterpolator.apply(task, dc, offset, end);
                } else {
                    SplineInterpolator.applyGlobal(RenderTask.current(), dc, 0.0);
                }
            }

            if (SplineInterpolator.mode == Phase.FULL || below) {
                // Offset moves past the window when that window was applied to the task's
                // range; otherwise offset moves on by one entry.
                offset = end + 1;
            } else {
                offset++;
            }

            // The walk ends once offset passes the last buffer index.
            if (offset > size - 1) {
                return;
            }
        }

    }

}
