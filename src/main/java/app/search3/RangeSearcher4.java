/*
 * Walks the shared TableLookup values from index 0 toward the buffer limit and emits a segment or
 * a point for each range. The static mode, kind and scale fields on SplineInterpolator steer every
 * step. A scale of exactly zero sends control to SplineInterpolator.create, and nothing is walked.
 * Outside PARTIAL mode, each range runs forward to the last entry still below the first value. In
 * PARTIAL mode, each range is a fixed run of entries taken from scale.
 */
package app.search3;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.CurveBase;

import app.curve14.Defaults;

import app.curve15.RenderTask;

import app6.Cursor;

/** Walks the lookup table range by range and hands each range to the interpolator. */
public final class RangeSearcher4 extends CurveBase {

    /** Creates a new instance of RangeSearcher4. */
    public RangeSearcher4(final int seed, final String text) {
        super(seed, text);
    }

    @Override
    public Cursor createCursor() {
        return new Cursor(Defaults.CURSOR_STYLE);
    }

    @Override
    public void searchRange(final RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int coord = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double low = 0.0;
            double last;
            int end;
            if (SplineInterpolator.mode != Mode.PARTIAL) {
                // The threshold sits just below the first value: with scale 100, low is first
                // minus 0.1.
                low = first - SplineInterpolator.scale * 0.001;
                int index = coord;
                // forward to the last entry that is still below the first value
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                last = first;
                end = index;
            } else {
                // The range width is scale converted by MathUtil.toInt, with a floor of 1. If
                // toInt gives 3 and coord is 4, end is 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + coord - 1;
                last = TableLookup.values[coord];
                if (end < limit) {
                    // Past the limit, low stays 0.0, but that range is skipped below.
                    low = TableLookup.values[end];
                }
            }
            boolean crossed = false;
            // A range whose end reaches the limit emits nothing.
            if (end < limit) {
                if (SplineInterpolator.kind != Phase.KEEP) {
                    if (SplineInterpolator.kind != Phase.LOW) {
                        // This takes the midpoint, so low 2 and last 4 give 3. KEEP leaves last as
                        // it is, and LOW replaces it with low.
                        last = 0.5 * (low + last);
                    } else {
                        last = low;
                    }
                }
                // Crossed can only be true in SURFACE mode, when the current entry is below the
                // first value.
                crossed = SplineInterpolator.mode == Mode.SURFACE && TableLookup.values[coord] < first;
                if (SplineInterpolator.mode == Mode.PARTIAL || crossed) {
                    SplineInterpolator.emitSegment(task, last, coord, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), last, 0.0);
                }
            }
            // a partial pass or a crossed range moves past the current range; otherwise coord moves
            // on by one entry
            if (SplineInterpolator.mode == Mode.PARTIAL || crossed) {
                coord = end + 1;
            } else {
                coord++;
            }
            // The walk stops once coord passes the last valid index, limit minus 1.
            if (coord > limit - 1) {
                return;
            }
        }
    }
}
