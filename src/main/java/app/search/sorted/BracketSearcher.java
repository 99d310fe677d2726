/*
 * Walks a table of values in consecutive windows and hands each window to a spline drawer as
 * either a range or a single point. Each window's sample value comes from its leading edge, its
 * trailing edge or its midpoint. All settings are read from static fields of SplineInterpolator,
 * so they must be set before searchRange runs.
 */
package app.search.sorted;

import engine.core.util.Profiler;
import engine.core.util.math.MathUtil;
import engine.core.util.state.Mode;
import engine.core.util.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.SampleResolver;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve21.Provider;

public class BracketSearcher implements SampleResolver {

    private static String[] strings;

    public BracketSearcher() {
    }

    @Override
    public Provider lookup(String key) {
        return null;
    }

    public void searchRange(RenderTask task, CurveFitter2 fitter) {
        // With a zero scale the walk is skipped, and the interpolator is created from this
        // resolver and the task instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double target = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double upper = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                upper = target - SplineInterpolator.scale * 0.001;
                end = start;
                // advance while the next table entry is still below the target
                while (end < limit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // The window spans floor(scale) entries, with a minimum of one: a scale of 3.7
                // gives end = start + 2, and a scale of 0.5 gives end = start.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    upper = TableLookup.values[end];
                }
            }
            boolean found = false;
            if (end < limit) {
                // pick the sample value according to the configured sample mode
                if (SplineInterpolator.sampleMode != Mode.LEADING) {
                    if (SplineInterpolator.sampleMode != Mode.TRAILING) {
                        value = 0.5 * (upper + value);
                    } else {
                        value = upper;
                    }
                }
                // This is true only in PARTIAL mode when the window's first entry lies below the
                // target, and it decides both range drawing and the step size below.
                found = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == Phase.NONE || found) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.getDefault(), value, 0.0);
                }
            }
            // After a drawn range the walk moves past its window; otherwise it steps one entry, so
            // windows may overlap.
            int next = SplineInterpolator.mode == Phase.NONE || found ? end + 1 : start + 1;
            // The walk stops once the next start would pass the last index before limit.
            if (next > limit - 1) {
                return;
            }
            start = next;
        }
    }
}
