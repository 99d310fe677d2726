/*
 * Wraps a node iterator so it can be used in for-each loops, and walks the shared table
 * TableLookup.values in index windows, reporting a value for each window. The walk reads its
 * settings (tolerance, mode, interpolation) from static fields of SplineInterpolator and scans up
 * to RenderTask's buffer limit. A zero tolerance hands the whole job to SplineInterpolator.create
 * instead.
 */
package app.curve3;

import lib.core.common.Profiler;
import lib.core.common.modes.Mode;
import lib.core.common.modes.Phase;
import lib.core.common.math.MathUtil;

import java.util.Iterator;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.DomNode;

public class PathIterable implements Iterable<DomNode> {

   private  Iterator<DomNode> iterator;
   private static String[] lookup;

        static {
            int flags = 0x9edf3e56 & ~0xc052f;
    }

        public PathIterable(Iterator<DomNode> iterator) {

    this .iterator = iterator;
}

        /**
         * Hands back the stored iterator itself, so every call shares one cursor and a later loop
         * resumes where an earlier one stopped.
         */
        @Override
        public  Iterator<DomNode> iterator() {

    return this .iterator;
}

        public void walk(
             RenderTask task,
             CurveFitter2 fitter) {
        // Zero tolerance skips the scan entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int p0Cursor = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // The target is read once from the first table entry and stays fixed for the whole walk.
        double target = (TableLookup.values[0]);

        Profiler.begin();

        while (true) {
            double startValue;
            double endValue = 0.0;
            int p1Cursor;
            boolean advance = false;

            // target finding
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled down by a thousand, so target 5.0 with tolerance 200 gives
                // an end value of 4.8.
                endValue = target - (SplineInterpolator.tolerance * 0.001);

                p1Cursor = p0Cursor;
                // The range grows while the next entry is still below the target, so it stays a
                // single entry when the following value already reaches it.
                while (p1Cursor < bufferLimit - 1 && (TableLookup.values[p1Cursor + 1]) < target) {
                    p1Cursor++;
                }
                startValue = target;
            } else {
                // Fixed-width window of at least one entry: tolerance 3.7 floors to 3, so p0Cursor
                // 4 gives p1Cursor 6.
                p1Cursor = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + p0Cursor - 1;
                startValue = (TableLookup.values[p0Cursor]);

                if (p1Cursor < bufferLimit) {
                    endValue = (TableLookup.values[p1Cursor]);
                }
            }

            // A window running past the buffer reports nothing, and the cursor update below then
            // moves past the last index, ending the walk.
            if (p1Cursor < bufferLimit) {
                // pick the value to report: the first one, the second one or their midpoint
                if (SplineInterpolator.interpolation != Mode.START) {
                    if (SplineInterpolator.interpolation == Mode.END) {
                        startValue = endValue;
                    } else {
                        startValue = 0.5 * (endValue + startValue);
                    }
                }

                // In partial mode, a range is reported only while its first entry lies below the
                // target.
                advance = SplineInterpolator.mode == Phase.PARTIAL && (TableLookup.values[p0Cursor]) < target;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.reportRange(task, startValue, p0Cursor, p1Cursor);
                } else {
                    // When the range is not reported, the cursor moves on by one entry.
                    SplineInterpolator.report(RenderTask.isEnabled(), startValue, 0.0);
                }
            }

            // move past the found range when it was reported as a range; otherwise p0Cursor moves
            // on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                p0Cursor = p1Cursor + 1;
            } else {
                p0Cursor++;
            }

            // The loop ends here, once the cursor passes the last index.
            if (p0Cursor > bufferLimit - 1) {
                return;
            }
        }
    }
}
