/*
 * Adds four samplers to a curve and walks the table values in segments, handing each segment's
 * value to the spline interpolator. Rendering is steered by the interpolator's static scale, phase
 * and mode, which the loop reads again on each pass, so they must be set before render is called.
 */
package app.search3;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.CurveTransform;
import curves.FeatureFlags;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render6.CurveSampler;

public final class CurveRenderer3 implements CurveTransform {

    private static String[] names;

    public CurveRenderer3() {
    }

    @Override
	public Curve apply(Curve curve, Integer[] data) {
        // Entries are appended, so the list grows by four per call; the first and third values are
        // 1 while the feature flag is active, else 0.
        curve.getEntries().add(new CurveSampler(TypeDescriptor.objectTypeA, Float.valueOf(FeatureFlags.isActive() ? 1 : 0)));
        
        curve.getEntries().add(new CurveSampler(TypeDescriptor.objectTypeA, Float.valueOf(0.0f)));

        curve.getEntries().add(new CurveSampler(TypeDescriptor.objectTypeA, Float.valueOf(FeatureFlags.isActive() ? 1 : 0)));
        
        curve.getEntries().add(new CurveSampler(TypeDescriptor.objectTypeA, Float.valueOf(1.0f)));
        // The same curve is returned after being changed in place.
        return curve;
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero scale is handed off whole, and nothing is walked here.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // This first value stays the reference for every segment, not each segment's own start.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double target = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.NONE) {
                // Target sits below the reference by a thousandth of the scale: scale 500 gives
                // first minus 0.5.
                target = first - SplineInterpolator.scale * 0.001;
                // Extend the segment while the following samples stay below the first one
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-width segments: a floored scale of 3 at start 4 gives end 6, three
                // entries; any floor under 1 still yields one entry.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // A segment running past the table keeps target at zero and is not emitted below.
                if (end < limit) {
                    target = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if (end < limit) {
                // FIRST keeps the start value, LAST takes the target, any other mode their
                // midpoint.
                if (SplineInterpolator.mode != Mode.FIRST) {
                    if (SplineInterpolator.mode != Mode.LAST) {
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                advance = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.NONE || advance) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    // Segments that do not advance pass the enabled flag and 0.0 instead of their
                    // range.
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Move past the emitted segment; otherwise start moves on by one entry
            int next = SplineInterpolator.phase == Phase.NONE || advance ? end + 1 : start + 1;
            start = next;
            // The walk ends once the next start passes the last index.
            if (next > limit - 1) {
                return;
            }
        }
    }

}
