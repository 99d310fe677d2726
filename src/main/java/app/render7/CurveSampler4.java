/*
 * Walks TableLookup.values in windows up to RenderTask.getBufferLimit(), picks one value per
 * window and hands it to SplineInterpolator, with bindListener passing the store straight to
 * GlState.bind. The static SplineInterpolator fields scale, mode and selection steer every step:
 * scale sets window width, mode how a window is built and how far the loop jumps, selection which
 * value is sent.
 */
package app.render7;

import lib.core.util.Profiler;
import lib.core.util.flags.Mode;
import lib.core.util.flags.Phase;
import lib.core.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.GlState;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.AsyncLoader;
import app.render.curve.ResourceStore;

public final class CurveSampler4 implements AsyncLoader {
    private static String[] strings;

    public CurveSampler4() {
        return;
    }

    @Override
    public void bindListener(final ResourceStore store) {
        GlState.bind(store);
    }

    public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale hands the whole task to applyDefault and samples nothing.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.applyDefault(this, task);
            return;
        }
        int index = 0;
        int count = RenderTask.getBufferLimit();
        // first is read before the loop, so values must hold at least one entry.
        double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double end = 0.0;
            int last;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // end sits scale/1000 below first; with scale 2 and first 5.0 it is 4.998.
                end = first - SplineInterpolator.scale * 0.001;
                last = index;
                // Advance while the following table entry is still below the first value
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    ++last;
                }
                value = first;
            } else {
                // Window width is the floored scale, never below 1; a floored scale of 3 at index
                // 4 gives last 6.
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                if (last < count) {
                    end = TableLookup.values[last];
                }
            }
            boolean advance = false;
            // A window ending at or past the buffer limit applies nothing.
            if (last < count) {
                // FIRST keeps the start value, LAST takes the end value, anything else the midpoint
                if (SplineInterpolator.selection != Mode.FIRST) {
                    value = SplineInterpolator.selection == Mode.LAST ? end : 0.5 * (end + value);
                }
                // Only FULL mode advances, and only while the current entry is below first.
                advance = SplineInterpolator.mode == Phase.FULL && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, value, index, last);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // Only NONE mode, or an advancing FULL step, moves past the window. Otherwise index
            // moves on by one entry.
            int next = SplineInterpolator.mode == Phase.NONE || advance ? last + 1 : index + 1;
            index = next;
            // The loop ends once the next index passes the last buffer entry.
            if (next > count - 1) {
                return;
            }
        }
    }
}
