/*
 * Forwards a source of render tasks and, for each task, walks TableLookup.values from index zero
 * in windows chosen by SplineInterpolator's static scale, mode and kind, reporting one value per
 * window. All of these settings are read from shared static fields, so they must be set before
 * interpolate runs.
 */
package app.curve12;

import lib.core.common.Profiler;
import lib.core.common.state.Mode;
import lib.core.common.state.Phase;
import lib.core.common.math.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Entry;

import app.curve10.SplineInterpolator;

import app.render4.Config4;

import app.curve14.ForwardingSource;

import app4.Partition.RenderTask;

import app.curve18.PackFile;

public class LoadTask2 extends ForwardingSource<RenderTask, CurveFitter2>
{
    public final PackFile sink;
    public final Config4 settings;

    private static String[] labels;

    public LoadTask2(final Config4 settings, final Entry entry, final PackFile sink)
    {
        super(entry);
        this.settings = settings;
        this.sink = sink;
    }

    @Override
    public void close() throws IOException
    {
        // The sink is closed first, so if that throws, super.close is never reached.
        this.sink.close();
        super.close();
    }

    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale hands the work to create, and no window is scanned.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        // Every window is checked against limit before a table entry at its end is read.
        final int limit = RenderTask.getBufferLimit();
        // The first entry is read once, so every window in the scan mode compares against it; the
        // table must hold at least one entry.
        final double first = TableLookup.values[0];
        Profiler.mark();

        while (true)
        {
            double bound = 0.0;
            int index;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // bound sits scale thousandths below first, so first 10.0 and scale 5 give 9.995.
                bound = first - SplineInterpolator.scale * 0.001;
                index = start;

                // advance while the following entries stay below the first value
                while (index < limit - 1 && TableLookup.values[index + 1] < first)
                {
                    index++;
                }

                value = first;
                end = index;
            }
            else
            {
                // fixed-size window of scale entries
                index = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                // With scale 3 and start 4 the window is entries 4 to 6, so value starts as entry
                // 4 and bound as entry 6; a scale below 1 still gives a one-entry window.
                value = TableLookup.values[start];
                end = index;

                if (index < limit)
                {
                    bound = TableLookup.values[index];
                }
            }

            int next;

            if (end >= limit)
            {
                // A window running past limit is not reported; in fixed-size mode next becomes end
                // + 1, which exceeds limit - 1 and ends the loop.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            }
            else
            {
                // FIRST keeps value, LAST takes bound, and any other kind takes the midpoint, so
                // value 2.0 and bound 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.FIRST)
                {
                    if (SplineInterpolator.kind == Mode.LAST)
                    {
                        value = bound;
                    }
                    else
                    {
                        value = 0.5 * (bound + value);
                    }
                }

                // In PARTIAL mode, only a window whose start entry is below first is reported with
                // its range.
                final boolean found = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || found)
                {
                    SplineInterpolator.report(task, value, start, end);
                }
                else
                {
                    // Other windows report only the value, the task's enabled flag and 0.0,
                    // without start or end.
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                }

                // This matches the report condition: a reported window moves start past end,
                // and any other window moves start on by one.
                if (SplineInterpolator.mode == Phase.NONE || found)
                {
                    next = end + 1;
                }
                else
                {
                    next = start + 1;
                }
            }

            start = next;

            // The scan ends once start would pass the last valid index.
            if (next > limit - 1)
            {
                return;
            }
        }
    }
}
