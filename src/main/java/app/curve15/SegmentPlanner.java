/*
 * SegmentPlanner is a SignalFilter whose hooks accept every request, and whose planRoute walks
 * TableLookup.values up to the task's buffer limit. planRoute groups samples into ranges and hands
 * each range, or a single sample value, to SplineInterpolator. Its choices depend on the shared
 * static SplineInterpolator.scale, mode and sampleMode.
 */
package app.curve15;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import java.io.IOException;
import java.util.List;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app2.Mode2;

import app.curve10.SplineInterpolator;

import app.text.layout.Cursor;

import app.animation.curve.SignalFilter;

import curve22.Segment;

public final class SegmentPlanner implements SignalFilter
{
    private static String[] labels;

    public SegmentPlanner()
    {
    }

    @Override
    public boolean canAdvance(int offset, List<Segment> values)
    {
        // The two constants always differ, so this always returns true.
        return 0x5000 != 0x5001;
    }

    @Override
    public boolean tryAdd(int offset, List<Segment> values, boolean close)
    {
        return 0x8d0 != 0x8d1;
    }

    @Override
    public boolean emitSegment(int segmentIndex, Cursor output, int next, boolean append) throws IOException
    {
        // An IOException from the write propagates before any result is returned.
        output.write(next);
        return 0x1121 != 0x1120;
    }

    @Override
    public void applyEmitter(int segmentIndex, Mode2 emitter)
    {
    }

    public void planRoute(RenderTask task, Bounds2 bounds)
    {
        // A zero scale hands creation to SplineInterpolator, and no range is planned.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int cursor = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // The first table value is the reference for the whole pass, so values must hold at least
        // one entry.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true)
        {
            double entry = 0.0D;
            int scan;
            double sampleValue;
            int end;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Entry sits a thousandth of scale below first; for example, first 2.0 and scale
                // 500 give 1.5.
                entry = first - SplineInterpolator.scale * 0.001;
                scan = cursor;
                // extend the range while the following sample stays below the first one
                while (scan < bufferLimit - 1 && TableLookup.values[scan + 1] < first)
                {
                    scan++;
                }
                sampleValue = first;
                end = scan;
            }
            else
            {
                // The window is the rounded scale wide, at least 1; for example, scale 3.4 at
                // cursor 5 gives range 5..7.
                scan = Math.max(MathUtil.roundToInt(SplineInterpolator.scale), 1) + cursor - 1;
                double parameter = TableLookup.values[cursor];
                sampleValue = parameter;
                end = scan;
                if (scan < bufferLimit)
                {
                    // When scan passes the buffer, entry stays 0.0, but end is then out of range,
                    // so nothing is rendered.
                    entry = TableLookup.values[scan];
                }
            }

            boolean advance = false;
            if (end < bufferLimit)
            {
                if (SplineInterpolator.sampleMode != Mode.FIRST)
                {
                    if (SplineInterpolator.sampleMode != Mode.LAST)
                    {
                        // Neither FIRST nor LAST takes the midpoint; for example, entry 1.5 and
                        // sample 2.0 give 1.75.
                        sampleValue = 0.5 * (entry + sampleValue);
                    }
                    else
                    {
                        sampleValue = entry;
                    }
                }

                // Advancing requires ACTIVE mode and a cursor sample below first.
                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[cursor] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance)
                {
                    SplineInterpolator.renderRange(task, sampleValue, cursor, end);
                }
                else
                {
                    SplineInterpolator.renderAt(RenderTask.getTarget(), sampleValue, 0.0);
                }
            }

            // without advancing, cursor moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance)
            {
                // Jumping past end keeps samples from being reused in a later range.
                cursor = end + 1;
            }
            else
            {
                cursor++;
            }
            // The loop ends once cursor has moved past the last sample index.
            if (cursor > bufferLimit - 1)
            {
                return;
            }
        }
    }
}
