package app.search;

import shared.common.core.Profiler;
import shared.common.core.state.Mode;
import shared.common.core.state.Phase;
import shared.common.core.numeric.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;
import app.curve17.RoutePlanner;

public final class CurveSampler3 extends TransformPipeline
{
    public CurveSampler3() {
        super();
    }

    @Override
    public void build()
    {
        map5(TypeDescriptor.holderC);
        map5(TypeDescriptor.uuidType);
        map5(TypeDescriptor.byteType);
        map5(TypeDescriptor.doubleType);
        map5(TypeDescriptor.doubleType);
        map5(TypeDescriptor.doubleType);
        map5(TypeDescriptor.byteType);
        map5(TypeDescriptor.byteType);
        map5(TypeDescriptor.integerType);
        mapValues(new RoutePlanner(this));
    }

    @Override
    public void partition(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to create and skips segmenting entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double target = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is scaled by 0.001, so a tolerance of 5 with target 2.0 gives
                // lower = 1.995.
                lower = target - SplineInterpolator.tolerance * 0.001;
                // extend the segment while the following entries stay below the target
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // fixed-width segment derived from the tolerance
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // The end index can run past the buffer, so it is checked before values[end] is
                // read.
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean advance;
            // A segment reaching past the limit is neither reported nor submitted.
            if (end >= limit) {
                advance = false;
            } else {
                if (SplineInterpolator.sampleMode != Mode.EXACT) {
                    if (SplineInterpolator.sampleMode == Mode.LOWER) {
                        value = lower;
                    } else {
                        // Any other sample mode takes the midpoint; with lower 2.0 and value 4.0
                        // this reports 3.0.
                        value = 0.5 * (lower + value);
                    }
                }
                // Only PARTIAL mode can advance, and only while the segment's first entry is below
                // the target.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    // This submits to RenderTask.current() rather than to the task passed in.
                    SplineInterpolator.submit(RenderTask.current(), value, 0.0);
                }
            }
            // move past the segment when it was reported as a range; otherwise start moves on by
            // one entry
            int next = start + 1;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                next = end + 1;
            }
            start = next;
            // The loop ends once the next start passes the last index, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
