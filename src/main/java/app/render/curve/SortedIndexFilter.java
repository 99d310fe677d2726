/*
 * Walks the entries of TableLookup.values, from index 0 up to the buffer limit, in runs, and draws
 * each run through SplineInterpolator. The static settings tolerance, mode and kind on
 * SplineInterpolator choose how a run is measured, which y value is used and whether a run is
 * drawn as a range or as a level. A separate check accepts only non-null, valid block states.
 */
package app.render.curve;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.PageFilter;

import app.curve10.SplineInterpolator;

import app.curve14.ViewConfig;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

public final class SortedIndexFilter extends PageFilter {

    public SortedIndexFilter(final ViewConfig cfg) {
        super(cfg, null);
    }

    @Override
    public void walkPages(final RenderTask task, final CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to SplineInterpolator.create and skips
        // the walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int begin = 0;
        final int end = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double y1 = 0.0;
            int baseIdx;
            double y0;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance thousandths below the first table value; a
                // tolerance of 2 gives first minus 0.002.
                y1 = first - SplineInterpolator.tolerance * 0.001;
                baseIdx = begin;
                // extend the run while the following entries stay below the first value
                while (baseIdx < end - 1 && TableLookup.values[baseIdx + 1] < first) {
                    ++baseIdx;
                }
                y0 = first;
            } else {
                // The run spans floor(tolerance) entries, at least one, from begin; tolerance 3.7
                // with begin 10 gives baseIdx 12, so y0 is values[10] and y1 is values[12].
                baseIdx = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + begin - 1;
                y0 = TableLookup.values[begin];
                if (baseIdx < end) {
                    y1 = TableLookup.values[baseIdx];
                }
            }

            boolean inRange = false;
            // When baseIdx reaches end, y1 may still be 0.0, so nothing is drawn on this pass.
            if (baseIdx < end) {
                // START keeps y0, END takes y1, and any other kind uses their midpoint; y0 2 and
                // y1 4 give 3.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        y0 = y1;
                    } else {
                        y0 = 0.5 * (y1 + y0);
                    }
                }
                inRange = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[begin] < first;
                if (SplineInterpolator.mode == Phase.NONE || inRange) {
                    SplineInterpolator.drawRange(task, y0, begin, baseIdx);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.getCurrent(), y0, 0.0);
                }
            }

            // a handled range moves begin past it; otherwise begin moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || inRange) {
                begin = baseIdx + 1;
            } else {
                ++begin;
            }
            // Begin grows by at least one on every pass, so the loop stops once it passes index
            // end - 1.
            if (begin > end - 1) {
                return;
            }
        }
    }

    /**
     * Yields true only for non-null results whose isValid reports true.
     */
    public boolean test(final BlockState results) {
        return results != null && results.isValid();
    }

}
