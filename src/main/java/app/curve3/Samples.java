/*
 * Splits the shared static values array into consecutive segments and passes each one, reduced to
 * a single value, to SplineInterpolator.create. The phase decides how a segment ends, by scanning
 * or by a width taken from time, and the kind decides whether the value is the segment's start,
 * prev, or their mean.
 */
package app.curve3;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Samples extends SplineInterpolator {

    private static String[] names;
    public static double[] values;
    public static double[] height, POINTS;

    static {
        values = new double[0];
    }

    public Samples() {
        super();
    }

    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero time skips segmenting entirely and passes this instance to create instead.
        if (SplineInterpolator.time == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        // Start index of the current segment; it only grows, so the loop ends once it passes end -
        // 1.
        int iconMaskC = 0;
        int end = RenderTask.getBufferLimit();
        double begin = values[0];
        Profiler.mark();

        for (; ; ) {
            double prev = 0.0;
            int pos;
            double v;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                prev = begin - SplineInterpolator.time * 0.001;
                pos = iconMaskC;
                // move forward while the next sample is still below the first one
                while (pos < end - 1 && values[pos + 1] < begin) {
                    pos++;
                }
                v = begin;
                last = pos;
            } else {
                // the segment end is taken directly from the time
                pos = Math.max(MathUtil.floor(SplineInterpolator.time), 1) + iconMaskC - 1;
                double x0 = values[iconMaskC];
                v = x0;
                last = pos;
                if (pos < end) {
                    prev = values[pos];
                }
            }

            // set when the next segment starts after this one
            boolean advance;
            if (last >= end) {
                advance = false;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        v = prev;
                    } else {
                        // For example, prev 2.0 and v 4.0 give 3.0.
                        v = 0.5 * (prev + v);
                    }
                }
                if (SplineInterpolator.mode == Phase.CLAMPED && values[iconMaskC] < begin) {
                    advance = true;
                    SplineInterpolator.create(task, v, iconMaskC, last);
                } else {
                    advance = false;
                    if (SplineInterpolator.mode == Phase.NONE) {
                        SplineInterpolator.create(task, v, iconMaskC, last);
                    } else {
                        SplineInterpolator.create(RenderTask.isEnabled(), v, 0.0);
                    }
                }
            }

            int nx;
            // Outside NONE and without an advance, the next segment starts just one past the
            // current start, so segments can overlap.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                nx = last + 1;
            } else {
                nx = iconMaskC + 1;
            }

            iconMaskC = nx;
            // Returning here is the only exit from the endless loop.
            if (nx > end - 1) {
                return;
            }
        }
    }
}
