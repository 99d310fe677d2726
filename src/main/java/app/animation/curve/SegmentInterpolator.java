/*
 * Splits the samples in TableLookup.values into consecutive segments and emits one filtered value
 * per segment through SplineInterpolator, reading its static step, mode and filter settings. In
 * Phase.NONE each segment spans floor(step) samples, at least one; otherwise a segment runs from
 * start through the following samples that stay below the first sample.
 */
package app.animation.curve;

import lib.engine.common.mode.Mode;
import lib.engine.common.mode.Phase;
import lib.engine.common.math.MathUtil;
import lib.engine.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SegmentInterpolator
{
    public void interpolate(RenderTask task, CurveFitter2 fitter)
    {
        // A zero step emits the whole task in one call.
        if (SplineInterpolator.step == 0.0)
        {
            SplineInterpolator.emit(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.mark();

        while (true)
        {
            double end = 0.0;
            double value;
            int stop;
            int index;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                end = first - SplineInterpolator.step * 0.001;
                index = start;

                // Advance while the next sample is still below the first one.
                while (index < limit - 1 && TableLookup.values[index + 1] < first)
                {
                    index++;
                }

                value = first;
                stop = index;
            }
            else
            {
                // Segment length is floor(step) clamped to at least one: step 3.7 from start 0
                // gives index 2, covering samples 0 to 2, while step 0.4 gives index equal to
                // start.
                index = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                stop = index;

                if (index < limit)
                {
                    end = TableLookup.values[index];
                }
            }

            // A segment ending at or past the buffer limit emits nothing, and the zeroed index
            // still lets the step below choose the next start.
            if (stop >= limit)
            {
                index = 0;
            }
            else
            {
                // The filter picks the segment's start value, its end value
                // or the average of both.
                if (SplineInterpolator.filter != Mode.FIRST)
                {
                    if (SplineInterpolator.filter == Mode.LAST)
                    {
                        value = end;
                    }
                    else
                    {
                        value = 0.5 * (end + value);
                    }
                }

                // index is reused as a flag: 1 sends the sample range to the given task, while 0
                // outside Phase.NONE sends a single value to the current render task.
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first)
                {
                    index = 1;
                }
                else
                {
                    index = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || index != 0)
                {
                    SplineInterpolator.emit(task, value, start, stop);
                }
                else
                {
                    SplineInterpolator.emit(RenderTask.current(), value, 0.0);
                }
            }

            int next;
            // Outside Phase.NONE, a pass that emitted no range consumes only one sample, so the
            // next pass rescans from start + 1; otherwise the whole segment through stop is
            // skipped.
            if (SplineInterpolator.mode != Phase.NONE && index == 0)
            {
                next = start + 1;
            }
            else
            {
                next = stop + 1;
            }

            start = next;
            if (next > limit - 1)
            {
                return;
            }
        }
    }
}
