/*
 * Splits the shared Samples.values buffer into segments and hands each one to SplineInterpolator,
 * with a level chosen by the interpolator's kind; end coordinates are reported at one eighth of
 * the base track's.
 */
package app.curve;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import data.Samples;

import app.curve5.CurveFitter2;

import app2.Track;
import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class FlatCurve extends Track {

    public final Context source;

    private static String[] tags;

    public FlatCurve(final Context source) {
        this.source = source;
    }

    @Override
    public double getEndX() {
        return super.getEndX() / 8;
    }

    @Override
    public double getEndY() {
        return super.getEndY() / 8;
    }

    /**
     * Hands the sample values to the interpolator, one segment at a time.
     *
     * @param task the rendering task being processed.
     * @param fitter  not used.
     */
    @Override
    public void fitCurve(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance skips segmenting entirely and only reports this curve and task.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int position = 0;
        final int limit = RenderTask.getBufferLimit();
        double maximum = Samples.values[0];

        Profiler.mark();

        while (true) {
            double last = 0.0;
            int count;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // last sits tolerance/1000 under the first sample; with values 5, 2, 3, 7 from
                // position 0, the loop below stops at count 2 because 7 is not below 5.
                last = maximum - SplineInterpolator.tolerance * 0.001;
                // extend the segment while the following samples stay below the first sample
                for (count = position; count < limit - 1 && Samples.values[count + 1] < maximum; ) {
                    count++;
                }
                level = maximum;
            } else {
                // In NONE mode a segment is a fixed stride of the tolerance converted to int, at
                // least one sample, so count ends stride minus one past position.
                count = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + position - 1;
                level = Samples.values[position];
                // count can run past the buffer, so last stays 0.0 and the segment is not applied
                // below.
                if (count < limit) {
                    last = Samples.values[count];
                }
            }

            boolean below = false;
            if (count < limit) {
                // AQUIFER keeps the level, OCEAN_FLOOR takes last, and any other kind takes the
                // midpoint of last and level.
                if (SplineInterpolator.kind != Mode.AQUIFER) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        level = last;
                    } else {
                        level = 0.5 * (last + level);
                    }
                }
                // Only in LOWER mode with a starting sample under the first one is the range
                // applied instead of a single level at 0.0.
                below = SplineInterpolator.mode == Phase.LOWER && Samples.values[position] < maximum;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.applyRange(task, level, position, count);
                } else {
                    SplineInterpolator.applyLevel(RenderTask.getTarget(), level, 0.0);
                }
            }

            // move past the segment; otherwise the next pass starts one entry on
            if (SplineInterpolator.mode == Phase.NONE || below) {
                position = count + 1;
            } else {
                position++;
            }
            // The loop ends only here, once position passes the last index below the buffer limit.
            if (position > limit - 1) {
                return;
            }
        }
    }

}
