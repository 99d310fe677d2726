/*
 * Writes sample blocks from a SampleSource into a shared array over an index range when run, and
 * separately walks TableLookup.values to add ranges or points to a render task. Each index maps to
 * a block at offset index times SampleSource.count(source), so writers with disjoint ranges can
 * share one array. process reads tolerance, mode and kind from SplineInterpolator and hands off to
 * SplineInterpolator.create when tolerance is zero.
 */
package app.curve22;

import lib.shared.TreeFeature.option.Mode;
import lib.shared.TreeFeature.option.Phase;
import lib.shared.TreeFeature.util.MathUtil;
import lib.shared.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.SampleSource;

public class SampleWriter implements Runnable
{
    public final SampleSource source;
    public final double[] samples;
    public final int start;
    public final int end;
    public final boolean interpolate;

    public SampleWriter(SampleSource source, int start, int end, double[] samples, boolean interpolate)
    {
        this.source = source;
        this.start = start;
        this.end = end;
        this.samples = samples;
        this.interpolate = interpolate;
    }

    @Override
    public void run()
    {
        // The end index is exclusive: with a block size of 4, start 2 and end 5 write at offsets
        // 8, 12 and 16.
        for (int i=this.start; i<this.end; i++)
        {
            SampleSource.get(this.source).write(this.samples, i * SampleSource.count(this.source), this.interpolate);
        }
    }

    private static String labels[];

    public void process(final RenderTask task, final CurveFitter2 fitter)
    {
        if(SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // This reference value never changes during the walk, so every group is compared against
        // the table's first entry rather than its own start.
        double first = TableLookup.values[0];
        Profiler.start();

        while (true)
        {
            double next = 0.0;
            double value;
            int end;

            if(SplineInterpolator.mode != Phase.FIXED)
            {
                // next sits just below the reference, so a tolerance of 2 gives first minus 0.002.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extend the group while the following values stay below the first one
                while(end < count - 1 && TableLookup.values[end + 1] < first)
                {
                    end++;
                }
                value = first;
            }
            else
            {
                // Fixed-size groups derived from the tolerance
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if(end < count)
                {
                    next = TableLookup.values[end];
                }
            }

            int nextStart;
            if(end >= count)
            {
                // Past the table end, fixed mode jumps beyond the group, so the exit check below
                // ends the loop.
                nextStart = SplineInterpolator.mode == Phase.FIXED ? end + 1 : start;
            }
            else
            {
                // Pick the group's value: its start, its end or the midpoint of both
                if(SplineInterpolator.kind != Mode.START)
                {
                    if(SplineInterpolator.kind != Mode.END)
                    {
                        value = 0.5 * (next + value);
                    }
                    else
                    {
                        value = next;
                    }
                }

                boolean below = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < first;
                if(SplineInterpolator.mode == Phase.FIXED || below)
                {
                    SplineInterpolator.addRange(task, value, start, end);
                    nextStart = end + 1;
                }
                else
                {
                    // Here a single point is added and the cursor advances by only one entry.
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                    nextStart = start + 1;
                }
            }

            start = nextStart;
            if(start > count - 1)
            {
                return;
            }
        }
    }
}
