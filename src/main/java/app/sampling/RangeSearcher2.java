package app.sampling;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/** Evaluates a given number-range */
public class RangeSearcher2 {
    /** Walks the lookup table range by range and hands each range to the interpolator */
    public void resolve(final RenderTask task, CurveFitter2 fitter) {
        // A zero scale creates the interpolator instead, and no table walk happens.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int range = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double resolve = 0.0;
            int pos;
            double precision;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // resolve sits just below the first table value, by scale thousandths; with scale
                // 2 it is first - 0.002.
                resolve = first - SplineInterpolator.scale * 0.001;
                pos = range;
                // extend the range while the following entries stay below the first table value
                while (pos < limit - 1 && TableLookup.values[pos + 1] < first) {
                    pos++;
                }
                precision = first;
                end = pos;
            } else {
                // Fixed-width ranges: with scale 4.7 and range 10, end is floor(4.7) + 10 - 1 =
                // 13, four entries wide.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + range - 1;
                precision = TableLookup.values[range];
                // end can run past the table, so resolve stays 0.0 and nothing is emitted for that
                // range.
                if (end < limit) {
                    resolve = TableLookup.values[end];
                }
            }
            boolean matched = false;
            if (end < limit) {
                // SURFACE keeps the range start value, OCEAN_FLOOR takes the end value, and other
                // kinds use their midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        precision = resolve;
                    } else {
                        precision = 0.5 * (resolve + precision);
                    }
                }
                matched = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[range] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.addSegment(task, precision, range, end);
                } else {
                    SplineInterpolator.addValue(RenderTask.getTarget(), precision, 0.0);
                }
            }
            // move past the current range when it was handled as a segment; otherwise range moves
            // on by one entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                range = end + 1;
            } else {
                range++;
            }
            // The loop ends only here, once range passes limit - 1.
            if (range > limit - 1) {
                return;
            }
        }
    }
}
