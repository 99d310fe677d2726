/*
 * Walks the lookup table from its first entry, splitting it into ranges and passing each range, or
 * a single level, to the spline interpolator. The interpolator's shared static width, phase and
 * mode decide how ranges and levels are formed. A zero width resets the interpolator instead. Each
 * pass fixes a range end, derives a level and applies it, then moves start on until it passes the
 * last entry.
 */
package app5;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import app.curve3.ConditionalRule;
import app.curve3.TableLookup;

import curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve22.JsonCodec;

public class Cursor extends ScanTask<ConditionalRule> {

    private static String[] cacheKeys;

    public Cursor(JsonCodec<? extends ConditionalRule> r) {
        super(r);
    }

    @Override
    public void searchRange(RenderTask task, Bounds2 bounds) {
        if (SplineInterpolator.width == 0.0) {
            SplineInterpolator.reset(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.count();
        // The target is the first table value and stays the same for every pass.
        double target = TableLookup.values[0];

        Profiler.mark();

        while (true) {
            double low = 0.0;
            int index;
            double level;
            int end;

            if (SplineInterpolator.phase != Phase.FIXED) {
                low = target - SplineInterpolator.width * 0.001;
                index = start;
                // advance while the following entry is still below the target
                while (index < count - 1 && TableLookup.values[index + 1] < target) {
                    index++;
                }
                level = target;
                end = index;
            } else {
                // The fixed phase takes a window of the floored width, at least one entry wide: a
                // width of 3.7 from start 2 gives end 4, covering entries 2 to 4.
                index = Math.max(MathUtil.floor(SplineInterpolator.width), 1) + start - 1;
                level = TableLookup.values[start];
                end = index;
                if (index < count) {
                    low = TableLookup.values[index];
                }
            }

            // Outside the fixed phase, end never passes count - 1, so only a fixed window running
            // past the table skips applying.
            if (end >= count) {
                index = 0;
            } else {
                if (SplineInterpolator.mode != Mode.EXACT) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        // Modes other than EXACT and LOWER use the midpoint, so low 4 and level 6
                        // give 5.
                        level = 0.5 * (low + level);
                    } else {
                        level = low;
                    }
                }

                // index is reused here as a flag: 1 marks a BELOW phase whose start entry is under
                // the target.
                if (SplineInterpolator.phase == Phase.BELOW && TableLookup.values[start] < target) {
                    index = 1;
                } else {
                    index = 0;
                }

                if (SplineInterpolator.phase == Phase.FIXED || index != 0) {
                    SplineInterpolator.applyRange(task, level, start, end);
                } else {
                    SplineInterpolator.applyLevel(RenderTask.current(), level, 0.0);
                }
            }

            // move past the handled range; otherwise start moves on by one entry
            int next;
            // Start advances past end after a fixed phase or an applied range; otherwise start
            // moves on by one entry.
            if (SplineInterpolator.phase == Phase.FIXED || index != 0) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;

            // A fixed window past the table also ends the walk here, because next is then end + 1.
            if (start > count - 1) {
                return;
            }
        }
    }
}
