/*
 * Runs as a thread that starts itself on construction and copies each byte of an input stream, as
 * one char, into a shared buffer until the stream ends or an I/O error occurs. Separately,
 * drawCurve walks a shared sample table in segments, reading mode, filter and scale from static
 * SplineInterpolator fields to choose each segment's end and drawn value. When scale is zero it
 * calls SplineInterpolator.create instead and draws nothing.
 */
package app.curve20;

import lib.plot.core.Profiler;
import lib.plot.core.option.Mode;
import lib.plot.core.option.Phase;
import lib.plot.core.math.MathUtil;

import java.io.IOException;
import java.io.InputStream;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Spits the contents of an InputStream to a string buffer.
 */

public class StreamPump extends Thread
{
    private InputStream input;
    private StringBuffer output;
    private static String[] tags;

    public StreamPump(StringBuffer output, InputStream input)
    {
        super();
        this.input = input;
        this.output = output;
        // The thread begins reading here, so a caller must not call start again; Thread would
        // throw IllegalThreadStateException.
        start();
    }

    @Override
    public void run()
    {
        int ch;

        try
        {
            // read returns -1 at end of stream; each byte value 0..255 becomes one char, with no
            // charset decoding.
            while ((ch = input.read()) != -1)
                output.append((char) ch);
        }
        catch (IOException ioe) { }
    }

    public void drawCurve(RenderTask task, Bounds2 bounds)
    {
        boolean skip;

        if (0!=SplineInterpolator.scale)
        {
            skip = false;
        }
        else
        {
            SplineInterpolator.create(this, task);
            skip = true;
        }
        if (skip)
            return;

        int offset = 0;
        int end = RenderTask.getBufferLimit();

        // The first sample is the reference for the whole pass, so values must hold at least one
        // entry.
        double first = TableLookup.values[0];
        Profiler.tick();
        while (true)
        {
            double top = 0.0;
            int step_base;
            double toDraw;
            int base;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Lowers the reference by scale/1000: first 2.0 and scale 500 give top 1.5.
                top = first - SplineInterpolator.scale * 0.001;
                step_base = offset;
                // Advance while the following sample is still below the first one
                while (step_base < end - 1 && TableLookup.values[step_base + 1] < first)
                    step_base++;
                toDraw = first;
                base = step_base;
            }
            else
            {
                // A segment spans at least one entry: if toInt gives 4 at offset 0, base is 3,
                // covering entries 0 to 3.
                step_base = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + offset - 1;
                toDraw = TableLookup.values[offset];
                base = step_base;
                // top stays 0.0 when the segment runs past the table end.
                if (step_base < end)
                    top = TableLookup.values[step_base];
            }

            if (base >= end)
            {
                // Nothing is drawn; in NONE mode next becomes base + 1, which ends the loop.
                step_base = 0;
            }
            else
            {
                // Pick the drawn value according to the filter mode
                if (SplineInterpolator.filter != Mode.FLOOR)
                {
                    if (SplineInterpolator.filter == Mode.CEILING)
                        toDraw = top;
                    else
                        toDraw = 0.5 * (top + toDraw);
                }
                // step_base is reused as a flag: it is 1 only in THRESHOLD mode when the sample at
                // offset is below first.
                step_base = (SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[offset] < first) ? 1 : 0;
                if (SplineInterpolator.mode == Phase.NONE || step_base != 0)
                    SplineInterpolator.drawSegment(task, toDraw, offset, base);
                else
                    SplineInterpolator.emit(RenderTask.isEnabled(), toDraw, 0.0);
            }

            // Move past the segment; otherwise offset moves on by one entry
            int next = (SplineInterpolator.mode == Phase.NONE || step_base != 0) ? base + 1 : offset + 1;
            // In NONE mode, or when the flag is set, the offset moves to base + 1.
            offset = next;
            // Stops once offset passes the last index, end - 1.
            if (offset > end - 1)
                return;
        }
    }

}
