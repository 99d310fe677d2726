/*
 * Splits the sample table into spans and reports one value per span to the render task, walking
 * entries from index 0 toward the buffer limit. Shared static settings on SplineInterpolator drive
 * it. A zero tolerance hands the whole task to SplineInterpolator.create. The mode chooses between
 * fixed-width steps and a scan against the first table value, and the interpolation setting picks
 * the reported coordinate.
 */
package app.render5;

import lib.core.shared.state.Mode;
import lib.core.shared.state.Phase;
import lib.core.shared.math.MathUtil;
import lib.core.shared.Profiler;

import app.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.curve21.Bootstrap;

public final class InterpolationSearch extends TransformPipeline {

    private static String[] labels;

    public InterpolationSearch() {
    }

    @Override
    public void build() {
        addSink(Constants2.stringType2, Bootstrap.Sink);
        addSink(Constants2.stringType2, Bootstrap.Sink);
    }

    @Override
    public void partition(RenderTask task,
            CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int entry = 0;
        int limit = RenderTask.getBufferLimit();
        // Reference value for the scan; it is read before the loop, so the table needs at least
        // one entry even when limit is zero.
        double first = TableLookup.values[0];
        Profiler.mark();
        // Each pass ends with next at least entry + 1, because position is never below entry, so
        // the loop stops once the next start passes limit - 1.
        while (true) {
            double width = 0.0;
            int row;
            double coord;
            int position;
            if (SplineInterpolator.mode != Phase.NONE) {
                width = first - SplineInterpolator.tolerance * 0.001;
                row = entry;
                // advance while the following sample stays below the reference value
                while (row < limit - 1 && TableLookup.values[row + 1] < first) {
                    row++;
                }
                coord = first;
                position = row;
            } else {
                // If stepCount gives 3 and entry is 4, the span ends at row 6; a count below 1 is
                // raised to 1, so the span holds at least entry itself.
                row = Math.max(MathUtil.stepCount(SplineInterpolator.tolerance), 1) + entry - 1;
                coord = TableLookup.values[entry];
                position = row;
                if (row < limit) {
                    width = TableLookup.values[row];
                }
            }

            // from here on row only tells whether the span is reported and skipped
            if (position >= limit) {
                // A span ending at or past limit is not reported, and with mode NONE the jump past
                // position ends the loop.
                row = 0;
            } else {
                if (SplineInterpolator.interpolation != Mode.EXACT) {
                    if (SplineInterpolator.interpolation != Mode.LOWER) {
                        // Width 2.0 and coord 4.0 give a midpoint of 3.0.
                        coord = 0.5 * (width + coord);
                    } else {
                        coord = width;
                    }
                }
                if (SplineInterpolator.mode != Phase.STRICT
                        || !(TableLookup.values[entry] < first)) {
                    row = 0;
                } else {
                    row = 1;
                }
                if (SplineInterpolator.mode == Phase.NONE || row != 0) {
                    SplineInterpolator.reportSpan(task, coord, entry, position);
                } else {
                    SplineInterpolator.reportValue(RenderTask.getOutput(), coord, 0.0);
                }
            }

            int next;
            if (SplineInterpolator.mode == Phase.NONE || row != 0) {
                next = position + 1;
            } else {
                // The next pass starts one entry later.
                next = entry + 1;
            }
            entry = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
