package app.curve20;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import layout.LayoutContext;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.ChunkCursor;

import app.curve15.RenderTask;

import app.curve17.ItemStore;

import app6.Cursor;

import entries.TargetEntry;

/**
 * Cursor that hands value ranges of the shared table to the spline interpolator.
 */
public class PathRenderer extends ChunkCursor {
    private static String[] labels;
    public final LayoutContext source;

    public PathRenderer(LayoutContext source, ItemStore cursor, int startY, int endY, int x) {
        super(cursor, startY, endY, x);
        this.source = source;
    }

    @Override
    public boolean hasEntry(final Cursor cursor) {
        return cursor.getEntry() instanceof TargetEntry;
    }

    @Override
    public void computeCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero scale creates the interpolator instead, and no ranges are walked.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // first is read once from the first table entry and serves as the bound for every
        // range.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double lowerValue = 0.0;
            int offset;
            double targetValue;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // lowerValue sits a thousandth of the scale below first, e.g. scale 10 and
                // first 4.0 give 3.99.
                lowerValue = first - SplineInterpolator.scale * 0.001;
                offset = start;
                // extend the range while the following entries stay below the first value
                while (offset < limit - 1 && TableLookup.values[offset + 1] < first) {
                    offset++;
                }
                targetValue = first;
                end = offset;
            } else {
                // Outside a phase each range spans scale entries, e.g. scale 4 from start 8 gives
                // end 11.
                offset = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                targetValue = TableLookup.values[start];
                end = offset;
                // If the range runs past the buffer limit, lowerValue stays 0.0 and nothing is
                // applied below.
                if (offset < limit) {
                    lowerValue = TableLookup.values[offset];
                }
            }

            boolean belowMin = false;
            if (end < limit) {
                // UPPER keeps targetValue, LOWER takes lowerValue, and any other filter uses their
                // midpoint, e.g. 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.filter != Mode.UPPER) {
                    if (SplineInterpolator.filter == Mode.LOWER) {
                        targetValue = lowerValue;
                    } else {
                        targetValue = 0.5 * (lowerValue + targetValue);
                    }
                }
                belowMin = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || belowMin) {
                    SplineInterpolator.applyRange(task, targetValue, start, end);
                } else {
                    SplineInterpolator.applyLevel(RenderTask.current(), targetValue, 0.0);
                }
            }

            // without a matched range, start moves on by one entry
            int next = (SplineInterpolator.mode == Phase.NONE || belowMin) ? end + 1 : start + 1;
            start = next;
            // The walk ends once the next start passes the last index in the buffer.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
