/*
 * Walks the shared lookup table up to the render task's buffer limit and turns each stretch of
 * entries into a spline segment or a single point. The interpolator's static tolerance, mode and
 * kind decide each stretch's width, the sampled value and how far the index moves.
 */
package app5;

import lib.shared.core.enums.Mode;
import lib.shared.core.enums.Phase;
import lib.shared.core.util.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.BlockProperties;

import app.curve10.SplineInterpolator;

import app.render2.AbstractTextLayout;

import app.curve15.RenderTask;

public class CurveSampler4 extends AbstractTextLayout {

    public CurveSampler4(final BlockProperties bp) {
        super(bp);
    }

    @Override
    public void sort(final RenderTask task,
                     final CurveFitter2 fitter) {
        // A zero tolerance is handed to create and returns at once.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int curveIndex = 0;
        int limit = RenderTask.getBufferLimit();
        // The table's first entry is the reference value for the whole pass.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double unReverse = 0.0;
            int unFilteredSize;
            double sample;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001 here: with first 2.0 and tolerance 5, the offset
                // value is 1.995.
                unReverse = first - (SplineInterpolator.tolerance * 0.001);
                unFilteredSize = curveIndex;
                // advance while the next table entry stays below the first one
                while (unFilteredSize < (limit - 1) && TableLookup.values[unFilteredSize + 1] < first) {
                    unFilteredSize++;
                }
                sample = first;
            } else {
                // In NONE mode the window holds max(toInt(tolerance), 1) entries, so tolerance 3
                // at curveIndex 4 ends at index 6. A tolerance that converts below 1 still gives a
                // one-entry window.
                unFilteredSize = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + curveIndex - 1;
                sample = TableLookup.values[curveIndex];
                // If the window runs past the limit, unReverse stays 0.0 and nothing is added. The
                // index then jumps past the limit, which ends the loop.
                if (unFilteredSize < limit) {
                    unReverse = TableLookup.values[unFilteredSize];
                }
            }
            boolean partial = false;
            if (unFilteredSize < limit) {
                // START keeps the window's start value and END takes unReverse. Any other kind
                // takes their midpoint, so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        sample = unReverse;
                    } else {
                        sample = 0.5 * (unReverse + sample);
                    }
                }
                // A partial match needs PARTIAL mode and a current entry below the reference
                // value.
                partial = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[curveIndex] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.addSegment(task, sample, curveIndex, unFilteredSize);
                } else {
                    SplineInterpolator.addPoint(RenderTask.isEnabled(), sample, 0.0);
                }
            }
            // outside NONE mode the index moves past the range after a partial match; otherwise
            // curveIndex moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                curveIndex = unFilteredSize + 1;
            } else {
                curveIndex++;
            }
            // The loop ends only here, once curveIndex passes the last allowed index.
            if (curveIndex > limit - 1) {
                return;
            }
        }
    }
}
