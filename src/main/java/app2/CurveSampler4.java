/*
 * Walks a shared lookup table in ranges and, for each range, either fills the render task with a
 * filtered value or reports that value, all driven by static settings on the spline interpolator.
 * Range width, filter kernel and phase mode come from those shared fields, so they must hold the
 * intended values before interpolate runs.
 */
package app2;

import app.curve15.RenderTask;

import base.engine.common.Profiler;
import base.engine.common.math.MathUtil;
import base.engine.common.types.Kernel;
import base.engine.common.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

public class CurveSampler4
{

    private static String[] stringCache;

    public void interpolate(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale delegates setup instead of sampling.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // prev is never reassigned, so every comparison below is against the first table entry.
        double prev = TableLookup.table[0];
        Profiler.begin();

        while (true) {
            double target = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                target = prev - SplineInterpolator.scale * 0.001;
                end = start;
                // advance while the following sample is below the first one
                while (end < limit - 1 && TableLookup.table[end + 1] < prev) {
                    end++;
                }
                value = prev;
            } else {
                // Width is floor(scale) clamped to at least 1; scale 3.7 gives end = start + 2, so
                // a pass from start 0 covers entries 0 to 2.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.table[start];
                if (end < limit) {
                    target = TableLookup.table[end];
                }
            }

            boolean stepped = false;
            // A range whose end runs past the buffer is neither filled nor reported.
            if (end < limit) {
                if (SplineInterpolator.filter != Kernel.NONE) {
                    if (SplineInterpolator.filter != Kernel.STEP) {
                        // Any kernel other than NONE or STEP averages the endpoints, so value 2
                        // and target 4 give 3.
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                stepped = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.table[start] < prev;
                if (SplineInterpolator.mode == Phase.NONE || stepped) {
                    SplineInterpolator.fill(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // continue after the handled range; otherwise start moves on by one entry
            int following = SplineInterpolator.mode == Phase.NONE || stepped ? end + 1 : start + 1;
            start = following;
            // Filled ranges jump past their end, so range 0 to 2 moves start to 3; a reported
            // range moves start by one, and the loop stops once start passes limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
