/*
 * Runs over sample slots and renders sample runs. As a Runnable, it writes samples for indices
 * start up to end through the source layout's writer into the shared values array. sampleInto
 * walks Samples.values and groups samples either into fixed windows or into runs below the first
 * sample, depending on SplineInterpolator's static mode, level and tolerance. Each group is drawn
 * as a range, or as a single point.
 */
package app.curve12;

import TreeFeature.state.Mode;
import TreeFeature.state.Phase;
import TreeFeature.math.MathUtil;
import TreeFeature.Profiler;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.ChannelLayout;

public class SampleTask implements Runnable
{
    private static String[] labels;

    public final int start;
    public final int end;
    /**
     * Output shared across slots; slot i writes starting at offset i times the layout length.
     */
    public final double[] values;

    public final boolean wrap;

    public final ChannelLayout source;

    public SampleTask(ChannelLayout src, int start, int end, double[] values, boolean deg)
    {
        this.source = src;


        this.start = start;
        this.end = end;
        this.values = values;

        this.wrap = deg;
    }

    @Override
    public void run()
    {
        // Half-open range, so start equal to end writes nothing; with length 4, slot 3 writes from
        // offset 12.
        for(int i = start; i < end; i++)
        {
            ChannelLayout.openWriter(source).writeSample(values, i * ChannelLayout.getLength(source), wrap);
        }
    }

    public void sampleInto(RenderTask task, CurveFitter2 fitter)
    {
        // Zero tolerance hands the whole job to SplineInterpolator.create and skips the loop.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int count = RenderTask.sampleCount();
        // Read once, so every later comparison uses this same reference; Samples.values must not
        // be empty.
        double first = Samples.values[0];

        Profiler.tick();

        for(;;)
        {
            double low = 0.0;
            double value;
            int last;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Tolerance is scaled by a thousandth, e.g. tolerance 500 gives first minus 0.5.
                low = first - SplineInterpolator.tolerance * 0.001;

                // extend the run over the following samples that stay below the first value
                last = index;
                while (last < count - 1 && Samples.values[last + 1] < first)
                {
                    last++;
                }

                value = first;
            }
            else
            {
                // Fixed window of floor(tolerance) samples, at least one: tolerance 2.7 at index 4
                // gives last 5.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = Samples.values[index];

                if (last < count)
                {
                    low = Samples.values[last];
                }
            }

            boolean advance = false;

            // A window running past the final sample is not drawn.
            if (last < count)
            {
                if (SplineInterpolator.level != Mode.UPPER)
                {
                    if (SplineInterpolator.level != Mode.LOWER)
                    {
                        // Neither UPPER nor LOWER uses the midpoint of low and value.
                        value = 0.5 * (low + value);
                    }
                    else
                    {
                        value = low;
                    }
                }

                advance = SplineInterpolator.mode == Phase.BELOW && Samples.values[index] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance)
                {
                    SplineInterpolator.drawRange(task, value, index, last);
                }
                else
                {
                    SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
                }
            }

            // move past the run when it was drawn as a range, otherwise on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance)
            {
                index = last + 1;
            }
            else
            {
                index++;
            }

            // Ends once index passes the last sample; index grows every pass, so the loop
            // terminates.
            if (index > count - 1)
            {
                return;
            }
        }
    }
}
