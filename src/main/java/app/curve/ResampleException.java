package app.curve;

import engine.base.common.Profiler;
import engine.base.common.flags.Mode;
import engine.base.common.flags.Phase;
import engine.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * An unchecked exception that also resamples the lookup table in steps.
 */
public class ResampleException extends RuntimeException
{
    private static String[] labels;

    public ResampleException()
    {
        super();
    }

    public ResampleException(String message)
    {
// Propagate message.
        super(message);
    }

    public void resample(RenderTask task, Bounds2 bounds)
    {
// A zero spacing is handled by the interpolator directly.
        if (SplineInterpolator.spacing == 0.0)
        {
            SplineInterpolator.getScale( this, task);
            return;
        }

// Start at the bottom of the buffer.
        int start = 0;
        int limit = RenderTask.getBufferLimit();

        // The threshold is the first table value, so the table needs at least one entry.
        double threshold = TableLookup.values[0];

// Run the sampling passes.
        Profiler.mark();

        while (true)
        {
            double low = 0.0;
            double level;
            int end;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The lower bound sits a thousandth of the spacing below the threshold; a spacing
                // of 10 puts it 0.01 below.
                low = threshold - SplineInterpolator.spacing * 0.001;

// Advance while the next sample stays below the threshold.
                end = start;
                // The end never passes limit - 1, and stays at start when the next sample is not
                // below the threshold, giving a one-sample range.
                while (end < limit - 1
                        && TableLookup.values[end + 1] < threshold)
                {
                    end++;
                }
                level = threshold;
            }
            else
            {
// Take a fixed number of samples from the start.
                end = Math.max( MathUtil.floor( SplineInterpolator.spacing), 1 ) + start - 1;
                level = TableLookup.values[start];

                // A fixed-count end can run past the limit; low then stays 0.0 and the range below
                // is not filled.
                if (end < limit)
                {
                    low = TableLookup.values[end];
                }
            }

            boolean advance = false;

            if (end < limit)
            {
// Pick the level from the first value, the second value or their mean.
                if (SplineInterpolator.blendMode != Mode.START)
                {
                    if (SplineInterpolator.blendMode != Mode.END)
                    {
                        level = 0.5 * (low + level);
                    }
                    else
                    {
                        level = low;
                    }
                }

                // Only in the PARTIAL phase, and only while the first sample is below the
                // threshold, does the pass fill a range and move past it.
                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < threshold;

                if (SplineInterpolator.mode == Phase.NONE || advance)
                {
                    SplineInterpolator.fillRange( task, level, start, end);
                }
                else
                {
                    // This branch fills on the current render task, not the task passed in.
                    SplineInterpolator.fillLevel( RenderTask.current(), level, 0.0);
                }
            }

// Move past the filled range; otherwise start moves on by one entry.
            start = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            // Sampling ends once start passes the last buffer index.
            if (start > limit - 1)
            {
                return;
            }
        }
    }
}
