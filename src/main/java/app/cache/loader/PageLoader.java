/*
 * Walks the shared TableLookup.values array from index 0 up to the RenderTask buffer limit, splits
 * it into runs, and passes each run's sample value to SplineInterpolator.create. The scale, mode
 * and kind fields on SplineInterpolator decide how runs are formed and how the sample is picked. A
 * zero scale skips the walk entirely.
 */
package app.cache.loader;

import engine.core.shared.Profiler;
import engine.core.shared.math.MathUtil;
import engine.core.shared.types.Mode;
import engine.core.shared.types.Phase;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PageLoader {
    private static final AtomicInteger counter = new AtomicInteger();
    private static String[] pageNames;
    private static final Logger logger = LogManager.getLogger();

    public static AtomicInteger getCounter() {
        return counter;
    }

    public static Logger getLogger() {
        return logger;
    }

    public void seekOffset(RenderTask task, CurveFitter2 fitter) {
        // Without a scale the whole task is handed over at once.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The base is read once from the first entry and stays fixed for the whole walk.
        double base = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double next = 0.0D;
            int end;
            double sample;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, a base of 10 and a scale of 500 give a next value of 9.5.
                next = base - SplineInterpolator.scale * 0.001D;
                end = start;

                // Extend the run while the following entries stay below the base value.
                while (end < limit - 1 && TableLookup.values[end + 1] < base) {
                    ++end;
                }

                sample = base;
            } else {
                // Fixed-width runs whose length is the whole part of the scale.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                sample = TableLookup.values[start];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean advance = false;
            // A run whose end reaches the limit emits nothing, but start still moves past it, so
            // the loop then ends.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Averages the run's two values. FIRST keeps the sample unchanged.
                        sample = 0.5D * (next + sample);
                    } else {
                        sample = next;
                    }
                }

                advance = SplineInterpolator.mode == Phase.ADVANCE && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.create(task, sample, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.enable(), sample, 0.0D);
                }
            }

            // Outside these cases start moves on by only one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                ++start;
            }

            // Stops once start has passed the last index below the limit.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
