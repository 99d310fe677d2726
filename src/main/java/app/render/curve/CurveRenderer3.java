/*
 * Walks TableLookup.values from index 0 up to the task's buffer limit, grouping entries into index
 * ranges that SplineInterpolator draws as segments or flat levels. Its static scale, mode and kind
 * decide how ranges form and which value is drawn.
 */
package app.render.curve;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveRenderer3 {

    private static String[] cachedNames;
    
    public void renderCurve(RenderTask task, CurveFitter2 fitter) {
        int limit;
        int pointCount;
        double minValue;
        int maxIndex;
        // A zero scale sets up the interpolator, and nothing is drawn this call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        pointCount = 0;
        limit = RenderTask.getBufferLimit();
        // minValue stays the first table entry for the whole pass; range scans and the advance
        // test compare against it.
        minValue = TableLookup.values[pointCount];
        Profiler.start();
        while (true) {
            double coordinateBias = 0.0;
            double curveValue;
            if (SplineInterpolator.mode != Phase.NONE) {
                coordinateBias = minValue - SplineInterpolator.scale * 0.001;
                // Extends the range while the next entry is below the first entry, stopping at the
                // last buffer index.
                for (maxIndex = pointCount; maxIndex < limit - 1 && TableLookup.values[maxIndex + 1] < minValue; maxIndex++);
                curveValue = minValue;
            } else {
                // Fixed window of floor(scale) entries, at least one: scale 3.7 at pointCount 2
                // gives maxIndex 4, covering entries 2 to 4.
                maxIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + pointCount - 1;
                curveValue = TableLookup.values[pointCount];
                if (maxIndex < limit) {
                    coordinateBias = TableLookup.values[maxIndex];
                }
            }
            boolean advance = false;
            // A window past the buffer draws nothing; in NONE mode the step below then moves
            // pointCount beyond the limit, ending the loop.
            if (maxIndex < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Midpoint of the bias and the start value; SURFACE keeps the start value.
                        curveValue = 0.5 * (coordinateBias + curveValue);
                    } else {
                        curveValue = coordinateBias;
                    }
                }
                advance = SplineInterpolator.mode == Phase.SEGMENTED && TableLookup.values[pointCount] < minValue;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.drawSegment(task, curveValue, pointCount, maxIndex);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.getCurrent(), curveValue, 0.0);
                }
            }
            // The start index moves past the range once a segment was drawn; otherwise pointCount
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                pointCount = maxIndex + 1;
            } else {
                pointCount++;
            }
            if (pointCount > limit - 1) {
                return;
            }
        }
    }
}
