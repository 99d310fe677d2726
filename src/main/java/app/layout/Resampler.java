/*
 * Smooths a shared float buffer column by column over a band of rows, and walks a table of values
 * to emit spans or levels through the spline interpolator. run copies each strided column into a
 * scratch array, filters it with the grid's view and the looping flag, and writes it back in
 * place. render either hands the whole pass to the interpolator when tolerance is zero, or moves a
 * start index through TableLookup.values, picking each window's end and value from the phase and
 * mode.
 */
package app.layout;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.view.Pane;

import app.animation.curve.Grid;

public class Resampler implements Runnable
{
    private static String[] labels;
    public final Grid source;
    /**
     * Half-open row range: run handles rows offset up to limit minus one.
     */
    public final int offset;
    public final int limit;
    /**
     * Changed in place by run; sample i of column bn in a row sits at i*stride + row*rowStride +
     * bn.
     */
    public final float[] buffer;
    public final boolean looping;

    public Resampler(Grid source, int offset, int limit, float[] buffer, boolean looping)
    {
        this.source = source;
        this.offset = offset;
        this.limit = limit;
        this.buffer = buffer;
        this.looping = looping;
    }

    @Override public void run()
    {
        // Reused for every column, since apply always sees a fully refilled array.
        float[] scratch = new float[Grid.length(source)];
        for (int total = offset; total < limit; total++)
        {
            int off = total * Grid.rowStride(source);
            for (int bn = 0; bn < Grid.getCount(source); bn++)
            {
                // gather one column into the scratch buffer, filter it, then write it back
                for (int i = 0; i < Grid.length(source); i++)
                {
                    scratch[i] = buffer[i * Grid.stride(source) + off + bn];
                }
                Grid.view(source).apply(scratch, looping);
                for (int i = 0; i < Grid.length(source); i++)
                {
                    buffer[i * Grid.stride(source) + off + bn] = scratch[i];
                }
            }
        }
    }

    public void render(Pane pane, CurveFitter2 fitter)
    {
        // without a tolerance the interpolator handles the whole pass itself
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.schedule(this, pane);
            return;
        }
        int start = 0;
        int count = Pane.count();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true)
        {
            double next = 0.0;
            int end;
            double sum;
            if (SplineInterpolator.phase != Phase.NONE)
            {
                // In a phase, first stays values[0]; the window grows while the next entries are
                // below it, and next lies tolerance thousandths below first. With values 5,3,4,6
                // and start 0, end becomes 2.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first)
                {
                    end++;
                }
                sum = first;
            }
            else
            {
                // fixed-size window of floor(tolerance) samples
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                // With tolerance 3.7 and start 0 the window is entries 0 to 2; a tolerance below 1
                // still gives a one-entry window. next stays 0.0 when end passes count.
                sum = TableLookup.values[start];
                if (end < count)
                {
                    next = TableLookup.values[end];
                }
            }
            boolean span;
            // Only the fixed-size window can pass count; such a trailing window creates nothing,
            // and start then moves beyond count-1 so the loop ends.
            if (end >= count)
            {
                span = false;
            }
            else
            {
                if (SplineInterpolator.mode != Mode.NONE)
                {
                    if (SplineInterpolator.mode != Mode.OCEAN_FLOOR)
                    {
                        // Any other mode averages the start value with next; OCEAN_FLOOR takes
                        // next alone.
                        sum = 0.5 * (next + sum);
                    }
                    else
                    {
                        sum = next;
                    }
                }
                // In PARTIAL phase an entry below first opens a span; any other entry in a phase
                // gives a level instead.
                span = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.NONE || span)
                {
                    SplineInterpolator.create(pane, sum, start, end);
                }
                else
                {
                    SplineInterpolator.createLevel(Pane.isEnabled(), sum, 0.0);
                }
            }
            // The start advances when a span is created; otherwise start moves on by one entry.
            if (SplineInterpolator.phase == Phase.NONE || span)
            {
                start = end + 1;
            }
            else
            {
                // Stepping by one lets each entry in a phase be tested as a span start.
                start++;
            }
            if (start > count - 1)
            {
                return;
            }
        }
    }
}
