/*
 * Splits the shared sample table into spans and reports one value per span through
 * SplineInterpolator, steered by its static scale, mode and kind settings. A scale of exactly zero
 * hands the whole task to SplineInterpolator.create instead. In Phase.NONE each span is a fixed
 * window of samples. In other modes a span extends while the next sample stays below the first
 * sample's value. The kind setting then picks the span's start value, its bound, or their
 * midpoint.
 */
package app.animation.curve;

import engine.common.core.Profiler;
import engine.common.core.state.Mode;
import engine.common.core.state.Phase;
import engine.common.core.math.MathUtil;

import app.FrameProcessor;
import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class PathNavigator2 extends TransformPipeline
{
    public final FrameProcessor owner;

    public PathNavigator2(FrameProcessor sFrameProcessor)
    {
        owner = sFrameProcessor;
    }

    @Override
    public void build()
    {
        map3(TypeDescriptor.sqlTypeC, TypeDescriptor.sqlTypeB);
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter)
    {
        // An exact zero scale returns straight after delegating, so the profiler is never started
        // on this path.
        if (SplineInterpolator.scale == 0.0D)
        {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The reference is read once from the first sample and kept for the whole loop.
        double reference = TableLookup.samples[0];
        Profiler.start();
        do
        {
            double bound = 0.0D;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                bound = reference - SplineInterpolator.scale * 0.001D;
                int index = start;
                // advance while the following sample is still below the reference
                while (index < limit - 1 && TableLookup.samples[index + 1] < reference)
                {
                    index++;
                }
                value = reference;
                end = index;
            }
            else
            {
                // Window width is max(floor(scale), 1): with scale 3.7 and start 4, end is 6,
                // covering samples 4 to 6; any scale below 1 still gives a one-sample window.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.samples[start];
                if (end < limit)
                {
                    bound = TableLookup.samples[end];
                }
            }
            int next;
            // In Phase.NONE, moving to end + 1 ends the loop, since end is already at or past
            // limit.
            if (end >= limit)
            {
                // segment runs past the buffer, nothing is reported
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            }
            else
            {
                // SURFACE keeps value as is, BOUNDARY takes the bound, and any other kind averages
                // them: value 2 and bound 4 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind != Mode.BOUNDARY)
                    {
                        value = 0.5D * (bound + value);
                    }
                    else
                    {
                        value = bound;
                    }
                }
                // This holds only under Phase.PARTIAL, when the span's first sample lies below the
                // reference.
                boolean below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.samples[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || below)
                {
                    SplineInterpolator.report(task, value, start, end);
                }
                else
                {
                    SplineInterpolator.reportPoint(RenderTask.getTarget(), value, 0.0D);
                }
                // NONE or a below-reference span moves start past end; otherwise start moves on
                // by one entry.
                next = SplineInterpolator.mode == Phase.NONE || below ? end + 1 : start + 1;
            }
            start = next;
        }
        while (start <= limit - 1);
    }
}
