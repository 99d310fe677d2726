/*
 * Applies an in-place transform to interleaved float pairs in source, one gathered column at a
 * time, and separately walks TableLookup.values in windows that it hands to SplineInterpolator. As
 * a Runnable, run covers outer indices startIndex up to but not including endIndex and allocates
 * its own scratch buffer on each call. resample passes the whole job to SplineInterpolator.run
 * when the step is zero. Otherwise it moves a start cursor forward until the cursor passes count -
 * 1.
 */
package app.curve;

import lib.engine.core.Profiler;
import lib.engine.core.options.Mode;
import lib.engine.core.options.Phase;
import lib.engine.core.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class TileResampler implements Runnable
{
    private static String[] strings;

    public final SampleBuffer layout;
    /**
     * startIndex and endIndex bound the outer y loop of run as a half-open range, so equal values
     * process nothing.
     */
    public final int startIndex;
    public final int endIndex;
    public final float[] source;

    public TileResampler(SampleBuffer layout, int startIndex, int endIndex, float[] source)
    {
        this.layout = layout;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.source = source;
    }

    @Override
    public void run()
    {
        // Holds one interleaved pair per row of the current column.
        float[] scratch = new float[2 * SampleBuffer.getHeight(layout)];
        for (int y = startIndex; y < endIndex; y++)
        {
            // Each y selects a block of lineSize floats, and every column read below is offset by
            // this amount.
            int rowOffset = y * SampleBuffer.getLineSize(layout);
            for (int x = 0; x < SampleBuffer.getWidth(layout); x++)
            {
                int columnOffset = 2 * x;
                // Gather the column, transform it in place, then scatter it back.
                for (int j = 0; j < SampleBuffer.getHeight(layout); j++)
                {
                    // Successive column elements lie stride floats apart. For example, stride 8,
                    // rowOffset 16 and x 1 put element 2 at indexes 34 and 35.
                    int srcIdx = j * SampleBuffer.getStride(layout) + rowOffset + columnOffset;
                    int dstIdx = 2 * j;
                    scratch[dstIdx] = source[srcIdx];
                    scratch[dstIdx + 1] = source[srcIdx + 1];
                }
                SampleBuffer.getRowReader(layout).readInto(scratch);
                for (int j = 0; j < SampleBuffer.getHeight(layout); j++)
                {
                    int srcIdx = j * SampleBuffer.getStride(layout) + rowOffset + columnOffset;
                    int scrIdx = 2 * j;
                    source[srcIdx] = scratch[scrIdx];
                    source[srcIdx + 1] = scratch[scrIdx + 1];
                }
            }
        }
    }

    public void resample(final RenderTask task, CurveFitter2 fitter)
    {
        // A zero step means no windowing, so SplineInterpolator.run does all the work and the loop
        // below never starts.
        if (SplineInterpolator.step == 0.0)
        {
            SplineInterpolator.run(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // first stays fixed at values[0] for the whole loop, so the window search and the inside
        // test compare against the same cursor each time.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true)
        {
            double nextTime = 0.0;
            int end;
            double time;
            // COUNT reads the step as a number of samples; other phases scale it by 0.001 against the cursor.
            if (SplineInterpolator.phase != Phase.COUNT)
            {
                nextTime = first - SplineInterpolator.step * 0.001;
                end = start;
                // end stops at count - 1 or just before the first later entry that is not below
                // first.
                while (end < count - 1 && TableLookup.values[end + 1] < first)
                {
                    end++;
                }
                time = first;
            } else
            {
                // A step of 3 with start 4 gives end 6, a window of three samples. Steps that
                // convert below 1 are raised to 1, which gives one sample.
                end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
                time = TableLookup.values[start];
                if (end < count)
                {
                    nextTime = TableLookup.values[end];
                }
            }
            boolean inside;
            // When the window runs past the buffer, nothing is emitted. In COUNT phase next then
            // exceeds count - 1 and the method returns.
            if (end >= count)
            {
                inside = false;
            } else
            {
                // START keeps time as it is and END uses nextTime. Any other mode takes the
                // midpoint, so time 2.0 and nextTime 4.0 give 3.0.
                if (SplineInterpolator.mode != Mode.START)
                {
                    if (SplineInterpolator.mode != Mode.END)
                    {
                        time = 0.5 * (nextTime + time);
                    } else
                    {
                        time = nextTime;
                    }
                }
                // inside can be true only in TIME phase, and only when the entry at start is below
                // first.
                inside = SplineInterpolator.phase == Phase.TIME && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || inside)
                {
                    SplineInterpolator.emit(task, time, start, end);
                } else
                {
                    SplineInterpolator.build(RenderTask.isEnabled(), time, 0.0);
                }
            }
            int next;
            // A handled range moves start past it; otherwise start moves on by one entry.
            if (SplineInterpolator.phase != Phase.COUNT && !inside)
            {
                next = start + 1;
            } else
            {
                next = end + 1;
            }
            start = next;
            // next is never less than start + 1, because end is never below start, so every pass
            // moves forward and the loop ends.
            if (next > count - 1)
            {
                return;
            }
        }
    }
}
