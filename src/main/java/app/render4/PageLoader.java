/*
 * Walks the shared TableLookup.values buffer from index 0 up to the RenderTask buffer limit,
 * splitting it into ranges and passing each range's sample to SplineInterpolator through report or
 * emitSample. A tolerance of exactly zero skips the scan and hands loading to
 * SplineInterpolator.create instead. SplineInterpolator.mode decides how each range ends and how
 * far the start index moves, and SplineInterpolator.kind decides how the sample is formed.
 */
package app.render4;

import engine.shared.base.types.Mode;
import engine.shared.base.types.Phase;
import engine.shared.base.math.MathUtil;
import engine.shared.base.Profiler;

import java.util.List;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.CurveInterpolator;

import app.curve15.RenderTask;

import app.curve19.LayoutRenderer;
import app.curve19.Item2;

public class PageLoader {
    private static String[] tags;

    public static final TypeDescriptor<List<Item2>> pageListCache = new CurveInterpolator();
    public static final TypeDescriptor<Item2> pageCache = new LayoutRenderer();

    public void loadPage(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // The scan covers indices fromIndex up to limit - 1, with limit taken from
        // RenderTask.getBufferLimit().
        int fromIndex = 0;
        int limit = RenderTask.getBufferLimit();
        // pivotValue is fixed at the first table entry and never changes during the loop.
        double pivotValue = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lastValue = 0.0;
            int pivotIndex;
            double sampleValue;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound is pivotValue minus tolerance scaled by 1e-3, so a pivotValue of
                // 2.0 and a tolerance of 500 give 1.5.
                lastValue = pivotValue - SplineInterpolator.tolerance * 1.0e-3;
                pivotIndex = fromIndex;
                // Moves forward while the next value is still below pivotValue, never past limit
                // - 1.
                while (pivotIndex < limit - 1 && TableLookup.values[pivotIndex + 1] < pivotValue) {
                    pivotIndex++;
                }
                sampleValue = pivotValue;
            } else {
                // A range spans at least one entry, so with toIndex giving 3 and fromIndex 4 the
                // pivot is 6; lastValue is read only when that index lies inside the limit.
                pivotIndex = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + fromIndex - 1;
                sampleValue = TableLookup.values[fromIndex];
                if (pivotIndex < limit) {
                    lastValue = TableLookup.values[pivotIndex];
                }
            }
            boolean advance = false;
            // A range ending past the limit reports nothing, but fromIndex still moves on below.
            if (pivotIndex < limit) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // Any kind other than START or END averages the two values, so 1.5 and 2.0
                        // give 1.75, while START keeps sampleValue unchanged.
                        sampleValue = 0.5 * (lastValue + sampleValue);
                    } else {
                        sampleValue = lastValue;
                    }
                }
                advance = SplineInterpolator.mode == Phase.ADVANCE && TableLookup.values[fromIndex] < pivotValue;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, sampleValue, fromIndex, pivotIndex);
                } else {
                    SplineInterpolator.emitSample(RenderTask.isEnabled(), sampleValue, 0.0);
                }
            }
            // Outside NONE mode the start index moves past the range when the ADVANCE check passed;
            // otherwise fromIndex moves on by one entry
            fromIndex = SplineInterpolator.mode == Phase.NONE || advance ? pivotIndex + 1 : fromIndex + 1;
            if (fromIndex > limit - 1) {
                break;
            }
        }
    }

}
