/*
 * Serves as a Gson type token for a map of strings to LineWrapper, and also walks
 * TableLookup.values in windows from offset 0 up to the render buffer limit, reporting one sample
 * value per window through SplineInterpolator. Its settings come from static SplineInterpolator
 * fields: scale, mode and sampleMode. A zero scale hands the whole call to
 * SplineInterpolator.create instead.
 */
package app;

import app.core.base.Profiler;
import app.core.base.modes.Mode;
import app.core.base.modes.Phase;
import app.core.base.math.MathUtil;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.LineWrapper;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class SampleMapToken extends TypeToken<Map<String, LineWrapper>> {
    private static String[] labels;

    public SampleMapToken() {
    }

    public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }
        // The sampling is keyed off values[0], which is read once before the loop.
        int offset = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.debug();
        while (true) {
            double endValue = 0.0d;
            int index;
            double midSampleValue;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The end value sits just below the first sample, e.g. first 10 and scale 500 give
                // 9.5.
                endValue = first - SplineInterpolator.scale * 0.001d;
                index = offset;
                // advance while the next sample stays below the first sample
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                midSampleValue = first;
                end = index;
            } else {
                // The window is floor(scale) samples wide, with a minimum of one, e.g. scale 2.7
                // at offset 4 gives index 5.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + offset - 1;
                midSampleValue = TableLookup.values[offset];
                end = index;
                if (index < limit) {
                    endValue = TableLookup.values[index];
                }
            }
            int next;
            if (end >= limit) {
                // A window that overruns the buffer reports nothing.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : offset;
            } else {
                // pick the start value, the end value or their average
                if (SplineInterpolator.sampleMode != Mode.FIRST) {
                    if (SplineInterpolator.sampleMode != Mode.LAST) {
                        midSampleValue = 0.5d * (endValue + midSampleValue);
                    } else {
                        midSampleValue = endValue;
                    }
                }
                boolean below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[offset] < first;
                // A reported window moves past its end sample, while the aligned path advances
                // only one sample.
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.report(task, midSampleValue, offset, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.reportAligned(RenderTask.getAlign(), midSampleValue, 0.0d);
                    next = offset + 1;
                }
            }
            offset = next;
            // The loop stops once the next offset passes the last valid index, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
