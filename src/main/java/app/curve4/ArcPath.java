/*
 * An enchantment bound to trident items, with fixed cost bounds and level cap, whose attack hook
 * reads static state in SplineInterpolator (tolerance, mode, kind) and TableLookup.values. The
 * hook walks the table from index 0 below the buffer limit in segments, reduces each segment to
 * one value, and passes it to applyRange or applyValue.
 */
package app.curve4;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Direction2;

import app2.Enchantment;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Axis;

import app.render7.ItemType;

import app.curve23.Context;

public class ArcPath extends Enchantment {
    public ArcPath(Context csw, Axis... sio2s) {
        super(csw, ItemType.TRIDENT, sio2s);
    }

    @Override
    public int getMinCost(int value) {
        // Minimum cost rises linearly with level: level 1 gives 17, level 3 gives 31.
        return 10 + 7 * value;
    }

    @Override
    public int getMaxCost(int value) {
        return 50;
    }

    @Override
    public int getMaxLevel() {
        return 0x805 ^ 0x806;
    }

    @Override
    public boolean isSameEnchantment(Enchantment chantment) {
        // Returns false for Direction2.DOWN and Direction2.UP even when the superclass check
        // passes.
        return super.isSameEnchantment(chantment) &&
                chantment != Direction2.DOWN && chantment != Direction2.UP;
    }

    @Override
    public void onAttackEntity(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance is handed off whole.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int limit = RenderTask.getBufferLimit();
        // Reading index 0 requires TableLookup.values to be non-empty.
        double first = TableLookup.values[0];
        Profiler.tick();
        int start = 0;
        // Walks the table in segments and hands each one to the interpolator.
        while (true) {
            double lower = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Lower bound sits tolerance thousandths below the first entry: first 2.0 with
                // tolerance 500 gives 1.5.
                lower = first - SplineInterpolator.tolerance * 0.001D;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The segment spans floor(tolerance) entries, at least one: tolerance 2.7 from
                // start 4 ends at 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When end passes the limit, lower stays 0, and the block at 84 is skipped.
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean stepped = false;
            if (end < limit) {
                // SURFACE keeps value, LOWER takes lower, and other kinds average them: 4 and 2
                // give 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.LOWER) {
                        value = lower;
                    } else {
                        value = 0.5D * (lower + value);
                    }
                }
                stepped = SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || stepped) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0D);
                }
            }
            // Without a step, start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || stepped) {
                start = end + 1;
            } else {
                start++;
            }
            // In NONE mode start jumps past end, so the loop ends once a segment reaches the last
            // index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
