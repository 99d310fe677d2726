/*
 * Splits the entries of TableLookup.values, from index 0 up to the buffer limit, into windows and
 * hands one sampled value per window to SplineInterpolator.apply. A zero scale instead hands over
 * the whole task in one call. In NONE mode each window holds max(toInt(scale), 1) entries and the
 * loop jumps past it; in other modes the start moves one entry at a time unless seeking.
 */
package app5;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PageScheduler {
    public void schedule(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.apply(this, task);
            return;
        }

        int startIndex = 0;
        int endIndex = RenderTask.getBufferLimit();
        double origin = TableLookup.values[0];
        Profiler.tick();

        do {
            double next = 0.0;
            double value;
            int lastIndex;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = origin - SplineInterpolator.scale * 0.001;
                lastIndex = startIndex;
                // Skip ahead over entries that lie before the origin.
                while (lastIndex < endIndex - 1 && TableLookup.values[lastIndex + 1] < origin) {
                    lastIndex++;
                }
                value = origin;
            } else {
                // With scale 3 and startIndex 0, lastIndex is 2, so the window covers entries 0 to
                // 2 and the next pass starts at 3.
                lastIndex = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + startIndex - 1;
                value = TableLookup.values[startIndex];
                // A final window that runs past the limit leaves next at 0.0, and the lastIndex
                // check before sampling then skips it.
                if (lastIndex < endIndex) {
                    next = TableLookup.values[lastIndex];
                }
            }

            boolean seeking = false;
            if (lastIndex < endIndex) {
                // Use the start value, the end value or their midpoint.
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // Seeking holds only in SEEK mode while the window's first entry is below the
                // origin; it selects the windowed apply and the jump past lastIndex.
                seeking = SplineInterpolator.mode == Phase.SEEK && TableLookup.values[startIndex] < origin;
                if (SplineInterpolator.mode == Phase.NONE || seeking) {
                    SplineInterpolator.apply(task, value, startIndex, lastIndex);
                } else {
                    SplineInterpolator.apply(RenderTask.getTarget(), value, 0.0);
                }
            }

            // The window advances in these cases; otherwise startIndex moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || seeking) {
                startIndex = lastIndex + 1;
            } else {
                startIndex++;
            }
        } while (startIndex <= endIndex - 1);
    }
}
