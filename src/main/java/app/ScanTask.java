package app;

import lib.base.core.Profiler;
import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.MarkedToken;

public final class ScanTask extends MarkedToken {
    private static String[] labels;

    public ScanTask(Bounds start, Bounds end) {
        super(start, end);
    }

    @Override
    public app.curve21.Mode createCursor() {
        return app.curve21.Mode.CURVE;
    }

    @Override
    public void fitPath(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to create, so no ranges are built here.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        // Indices run from 0 to limit - 1, so limit bounds every range end below.
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            double minBound = 0.0;
            double nextValue;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is scaled by one thousandth, so a tolerance of 5 gives a bound
                // 0.005 under the current value.
                minBound = first - SplineInterpolator.tolerance * .001;
                end = index;
                // Extend the range while the following values stay below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                nextValue = first;
            } else {
                // Fixed-width range derived from the tolerance
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
                // The range holds tolerance-many values; tolerance 4 at index 8 gives end 11.
                nextValue = TableLookup.values[index];
                // Reading values[end] only when end is below limit keeps the lookup inside the
                // buffer.
                if (end < limit) {
                    minBound = TableLookup.values[end];
                }
            }

            boolean below = false;
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        // The midpoint of the two values, e.g. 2 and 4 give 3; FIRST keeps
                        // nextValue and LAST takes minBound.
                        nextValue = 0.5 * (minBound + nextValue);
                    } else {
                        nextValue = minBound;
                    }
                }

                below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emit(task, nextValue, index, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.isEnabled(), nextValue, 0.0);
                }
            }

            // Advance past the range when it was emitted as a whole; otherwise index moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                index = end + 1;
            } else {
                index++;
            }
            // Stop once index passes the last buffered position, limit - 1.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
