/*
 * Holds four Ref handles in one process-wide instance and walks TableLookup.values in windows,
 * sending one value per window to a RenderTask. The static initializer builds the default
 * instance, create replaces it, and volatile makes a replacement visible to other threads.
 * computeRange reads the static tolerance, mode and kind of SplineInterpolator, and hands the
 * whole job to SplineInterpolator.create when tolerance is zero.
 */
package app.search;

import engine.base.common.state.Mode;
import engine.base.common.state.Phase;
import engine.base.common.math.MathUtil;
import engine.base.common.Profiler;

import app.layout.AbstractNavigation;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.search3.Ref;
import app.search3.BlockKind;

import app5.Options;

import app.animation.curve.Block;

import app7.Cursor;

import app.render7.Direction;

public class SharedState {

    private final Ref<Block> first;
    private final Ref<Item2> second;
    private final Ref<AbstractNavigation> third;
    private final Ref<EntityType<?>> fourth;

    private static volatile SharedState instance;
    static {
        // Runs at class load, so getInstance has an instance before any call to create.
        instance = new SharedState(BlockKind.create(), Cursor.create(), Direction.create(), Options.create());
    }

    private SharedState(Ref<Block> first, Ref<Item2> second, Ref<AbstractNavigation> third, Ref<EntityType<?>> fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public Ref<Block> getFirst() {
        return first;
    }

    public Ref<Item2> getSecond() {
        return second;
    }

    public Ref<AbstractNavigation> getThird() {
        return third;
    }

    public Ref<EntityType<?>> getFourth() {
        return fourth;
    }

    public static SharedState getInstance() {
        return instance;
    }

    public static void create(Ref<Block> first, Ref<Item2> second, Ref<AbstractNavigation> third, Ref<EntityType<?>> fourth) {
        instance = new SharedState(first, second, third, fourth);
    }

    public void computeRange(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.count();
        // In every phase but NONE, this first table entry is the fixed threshold that each window
        // is compared against.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double high = 0D;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Here high sits tolerance/1000 below first, so tolerance 2 gives first - 0.002.
                high = first - SplineInterpolator.tolerance * 1e-3D;
                int i = start;
                // Walks forward while the next entry is below first, stopping at count - 1, so end
                // is the last index before an entry at or above first.
                while (i < count - 1 && TableLookup.values[i + 1] < first) {
                    i++;
                }
                value = first;
                end = i;
            } else {
                // Window length is floor(tolerance), at least 1; tolerance 3.7 with start 4 gives
                // end 3 + 4 - 1 = 6, covering entries 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When the window runs past the table, high stays 0 and the check below skips
                // emitting it.
                if (end < count) {
                    high = TableLookup.values[end];
                }
            }

            boolean inRange = false;
            if (end < count) {
                if (SplineInterpolator.kind != Mode.CURRENT) {
                    if (SplineInterpolator.kind != Mode.NEXT) {
                        // Midpoint of the window's start and end values, e.g. value 2 and high 4
                        // give 3.
                        value = 0.5D * (high + value);
                    } else {
                        value = high;
                    }
                }
                // Only in the RANGE phase, and only when the window's start entry lies below
                // first.
                inRange = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || inRange) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    // Windows not sent to task go to the default task with 0 as the second
                    // value.
                    SplineInterpolator.emitValue(RenderTask.getDefault(), value, 0D);
                }
            }

            // Move past the emitted range; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || inRange) {
                // end is never below start, so both branches move start forward and the loop ends.
                start = end + 1;
            } else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
