/*
 * Forwards finished items to the sink, and splits the first getBufferLimit() entries of
 * TableLookup.values into runs or fixed windows. Each run or window goes to SplineInterpolator as
 * either a segment or a point. The result depends on SplineInterpolator's static scale, mode and
 * kind, so those must be set before renderSequence is called. A zero scale hands the whole task to
 * SplineInterpolator.create instead.
 */
package app.curve11;

import lib.core.common.Profiler;
import lib.core.common.modes.Mode;
import lib.core.common.modes.Phase;
import lib.core.common.math.MathUtil;

import java.util.function.Consumer;

import app.curve.ItemGroup;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve21.SegmentListener;

public class ItemRouter implements SegmentListener {
    private static String[] names;

    public final Consumer sink;
    public final ItemGroup store;

    public ItemRouter(ItemGroup bag, Consumer sink) {
        this.store = bag;
        this.sink = sink;
    }

    @Override
    public void onStart(Item sequence) {}

    @Override
    public void onFinish(Item buildTarget) {
        // Only finish events reach the sink; start events are ignored.
        sink.accept(buildTarget);
    }

    public void renderSequence(RenderTask task, CurveFitter2 fitter) {
        // No scale set: the interpolator takes the whole task.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int offset = 0;
        int limit = RenderTask.getBufferLimit();
        // Every run check and dip check compares against this first sample, which is read once
        // before the loop.
        double first = TableLookup.values[0];
        Profiler.mark();

        int next;
        do {
            double low = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.WINDOWED) {
                // The low bound sits a thousandth of scale below the first sample; for example, a
                // scale of 500 gives first minus 0.5.
                low = first - SplineInterpolator.scale * 0.001;
                end = offset;
                // Extend the run while the following samples stay below the first one.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // Fixed-width window of scale samples.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + offset - 1;
                level = TableLookup.values[offset];
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            boolean dip;
            // A window that runs past the buffer limit is dropped and emits nothing.
            if (end >= limit) {
                dip = false;
            } else {
                // UPPER keeps the level, LOWER takes the low bound, and any other kind takes the
                // midpoint; for example, level 4 and low 2 give 3.
                if (SplineInterpolator.kind != Mode.UPPER) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        level = 0.5 * (low + level);
                    } else {
                        level = low;
                    }
                }
                dip = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[offset] < first;
                if (SplineInterpolator.mode == Phase.WINDOWED || dip) {
                    SplineInterpolator.addSegment(task, level, offset, end);
                } else {
                    SplineInterpolator.addPoint(RenderTask.current(), level, 0.0);
                }
            }

            // A segment consumes its whole range, while a point moves ahead by one sample, so
            // successive runs overlap.
            if (SplineInterpolator.mode == Phase.WINDOWED || dip) {
                next = end + 1;
            } else {
                next = offset + 1;
            }
            offset = next;
        } while (next <= limit - 1);
    }
}
