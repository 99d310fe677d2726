/*
 * Breeds path generations from two parent cursors and scans a value table to emit interpolation
 * segments. The constructors store two parent cursors, lengths, an offset, a step count, a limit
 * and a fixed mutation rate, and generate builds a fresh Generation from them on each call.
 * optimize walks TableLookup.values up to the render task's buffer limit, steered by the shared
 * static tolerance, phase and mode in SplineInterpolator. Each pass picks a segment end, derives a
 * value from the segment, emits it and advances the index.
 */
package app.render7;

import lib.core.base.state.Mode;
import lib.core.base.state.Phase;
import lib.core.base.math.MathUtil;
import lib.core.base.Profiler;

import java.util.Random;

import javax.annotation.Nullable;

import app.curve2.Generation;

import app.curve3.PathGenerator;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;
import app.search2.SplineProvider;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.curve14.CurveDefaults;

import app.curve15.RenderTask;

import app6.Cursor;

public class Breeder implements PathGenerator {
    private final Cursor parentA, parentB;
    private final float mutationRate;
    private final int steps, lengthA, lengthB, offsetB, limit;

    public Breeder(
        final SplineProvider parentA,
        final int lengthA,
        final Item2 parentB,
        final int offsetB,
        final int steps,
        final int limit
    ) {
        // Delegates with lengthB fixed at 1.
        this(parentA, lengthA, 1, parentB, offsetB, steps, limit);
    }

    public Breeder(
        final SplineProvider parentA,
        final int lengthA,
        final int lengthB,
        final Item2 parentB,
        final int offsetB,
        final int steps,
        final int limit
    ) {
        this.parentA = new Cursor(parentA);
        this.lengthA = lengthA;
        this.lengthB = lengthB;
        this.parentB = new Cursor(parentB);
        this.offsetB = offsetB;
        this.steps = steps;
        this.limit = limit;
        // The rate is 0.05 whatever arguments are given.
        this.mutationRate = .05f;
    }

    @Override
    @Nullable
    public Generation generate(final Entity entity, final Random random) {
        // New cursors are built from the parents' current values on every call, and neither entity
        // nor random is read.
        return new Generation(
            new Cursor(CurveDefaults.DEFAULT_LENGTH, lengthB), /* out */
            new Cursor(parentA.getValue(), lengthA),           /* a0 */
            new Cursor(parentB.getValue(), offsetB),           /* b0 */
            steps, limit, mutationRate
        );
    }

    public void optimize(final RenderTask task, final CurveFitter2 fitter) {
        // With zero tolerance the scan below is skipped and create handles the whole task.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        final int count = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.update();

        // If the buffer limit is 0, the body still runs once but emits nothing, because end is
        // never below count.
        do {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.STRIDE) {
                // The lower bound sits a thousandth of the tolerance below first; for example, a
                // tolerance of 50 gives first - 0.05.
                lower = first - SplineInterpolator.tolerance * 0.001;
                // Outside the stride phase a segment starts at the current index.
                end = index;
                // skip ahead while the following entries stay below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The stride comes from the tolerance through MathUtil.floor and is never below 1,
                // so a stride of 3 at index 4 gives a segment of entries 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < count) {
                    // Past the buffer, lower stays 0.0, but the end < count check then blocks any
                    // emit.
                    lower = TableLookup.values[end];
                }
            }

            boolean matched = false;
            if (end < count) {
                // DIRECT keeps value, LOWER takes lower, and other modes take the midpoint; lower
                // 2 and value 4 give 3.
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // Entry 0 never matches, since values[0] is not below itself.
                matched = SplineInterpolator.phase == Phase.SEARCH && TableLookup.values[index] < first;
                if (SplineInterpolator.phase == Phase.STRIDE || matched) {
                    SplineInterpolator.emit(task, value, index, end);
                } else {
                    // Unmatched segments go to the current task with 0.0 instead of the passed
                    // task.
                    SplineInterpolator.emit(RenderTask.current(), value, 0.0);
                }
            }

            // advance after a fixed stride or a matched entry; otherwise index moves on by one
            // entry
            if (SplineInterpolator.phase == Phase.STRIDE || matched) {
                // Jumping past end keeps segments from overlapping.
                index = end + 1;
            } else {
                index++;
            }
        } while (index <= count - 1);
    }
}
