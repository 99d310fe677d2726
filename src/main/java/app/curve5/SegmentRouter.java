package app.curve5;

import base.engine.core.Profiler;
import base.engine.core.options.Mode;
import base.engine.core.options.Phase;
import base.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.search2.SearchTask2;

import app.curve10.Registry;
import app.curve10.SplineInterpolator;

import app.render2.EventType;

import app.render4.KeyHandler;

import app.curve15.RenderTask;

public class SegmentRouter {
    private static String[] registered;

    public SegmentRouter() {
    }

    public static void installHandlers(final Registry registry) {
        registry.register(EventType.KEY, new KeyHandler());
        registry.register(EventType.SEARCH, new SearchTask2());
    }

    /**
     * Walks the buffered samples and hands each segment to the interpolator.
     * With a zero tolerance the interpolator is only set up.
     */
    public void fillSegments(final RenderTask task,
                             final CurveFitter2 fitter) {
        // Zero tolerance returns before the buffer or table is read.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double reference = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double target = 0.0;
            double actual;
            int location;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Target sits tolerance thousandths below the reference; tolerance 2 gives
                // reference minus 0.002.
                target = reference - SplineInterpolator.tolerance * 0.001;
                location = start;

                // skip the samples that still lie before the reference value
                while (location < limit - 1 && TableLookup.values[location + 1] < reference) {
                    location++;
                }

                actual = reference;
            } else {
                // Each window spans round(tolerance) samples ending at location; tolerance 4 with
                // start 0 gives samples 0 to 3.
                location = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                actual = TableLookup.values[start];

                if (location < limit) {
                    target = TableLookup.values[location];
                }
            }

            // A window that would run past the buffer limit ends the walk, so a short trailing
            // group is never emitted.
            if (location >= limit) {
                return;
            }

            // pick the start value, the end value or their midpoint
            if (SplineInterpolator.kind != Mode.START) {
                if (SplineInterpolator.kind != Mode.END) {
                    actual = 0.5 * (target + actual);
                } else {
                    actual = target;
                }
            }

            // Only PARTIAL mode can emit a segment, and only while the first sample is still below
            // the reference.
            final boolean ahead = SplineInterpolator.mode == Phase.PARTIAL
                    && TableLookup.values[start] < reference;

            if (SplineInterpolator.mode == Phase.NONE || ahead) {
                SplineInterpolator.emitSegment(task, actual, start, location);
            } else {
                SplineInterpolator.emitValue(RenderTask.isEnabled(), actual, 0.0);
            }

            // an emitted segment moves the start forward; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || ahead) {
                // The next segment begins just after this one's last sample, so segments never
                // overlap.
                start = location + 1;
            } else {
                start++;
            }

            // Stop once start passes the last buffered index, limit minus one.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
