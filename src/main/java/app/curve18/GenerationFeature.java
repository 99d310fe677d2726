/*
 * Scans TableLookup.values from index 0 up to RenderTask's buffer limit and reports one value per
 * step to SplineInterpolator. smoothPath reads shared static SplineInterpolator state (position,
 * phase, mode). If position is zero, it resets and returns instead. In INDEX phase, position sets
 * a fixed segment width; in other phases, the segment end is found by comparing entries against
 * the first value.
 */
package app.curve18;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.Random;

import javax.annotation.Nullable;

import app.curve3.NoiseSample;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.Cursor2;

import app.curve13.EventBus;

import app.curve15.RenderTask;

import app.render5.Feature;

import app6.AbstractPathFinder;

public class GenerationFeature extends AbstractPathFinder {

    private static String[] labels;

    @Nullable
    @Override
    public NoiseSample<Cursor2, ?> createPath(Random seed, boolean flag) {
        return Feature.INSTANCE.create(EventBus.DEFAULT);
    }

    @Override
    public void smoothPath(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.position == 0.0) {
            SplineInterpolator.reset(this, task);
            return;
        }
        int index = 0;
        // wall is the exclusive upper bound for indices into TableLookup.values.
        int wall = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double limit = 0.0D;
            double base;
            int movement;
            if (SplineInterpolator.phase != Phase.INDEX) {
                // limit is position thousandths below first; for example, first 2.0 and position
                // 500 give 1.5.
                limit = first - SplineInterpolator.position * 0.001;
                movement = index;
                // Stopping at wall - 1 keeps movement + 1 inside the buffer while scanning forward
                // over entries below first.
                while (movement < wall - 1 && TableLookup.values[movement + 1] < first) {
                    movement++;
                }
                base = first;
            } else {
                // The width is floor(position), but at least 1, so movement is the segment's last
                // index; position 3.7 at index 4 gives 6.
                movement = Math.max(MathUtil.floor(SplineInterpolator.position), 1) + index - 1;
                base = TableLookup.values[index];
                if (movement < wall) {
                    limit = TableLookup.values[movement];
                }
            }
            // advance: the segment ending at movement is consumed and the next one starts after it
            boolean advance;
            if (movement >= wall) {
                // A segment running past the buffer is not reported, and INDEX phase still jumps
                // past it.
                advance = SplineInterpolator.phase == Phase.INDEX;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    // START keeps base, END takes limit, and other modes take the midpoint, so
                    // base 1.0 and limit 3.0 give 2.0.
                    base = SplineInterpolator.mode != Mode.END ? 0.5 * (limit + base) : limit;
                }
                advance = SplineInterpolator.phase == Phase.INDEX
                        || SplineInterpolator.phase == Phase.TIME && TableLookup.values[index] < first;
                if (advance) {
                    SplineInterpolator.report(task, base, index, movement);
                } else {
                    SplineInterpolator.reportValue(RenderTask.getHandle(), base, 0.0);
                }
            }
            if (advance) {
                index = movement + 1;
            } else {
                index++;
            }
            // The loop ends once index passes the last buffer slot.
            if (index > wall - 1) {
                return;
            }
        }
    }

}
