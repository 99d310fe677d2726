/*
 * Selects a serializer by numeric format id and walks a shared lookup table in segments, passing
 * each segment to SplineInterpolator. encode reads the static scale, mode and kind of
 * SplineInterpolator and the static TableLookup.values array, so these must be set before it is
 * called. A zero scale hands the whole task to SplineInterpolator.create. Subclasses supply
 * writeTo.
 */
package app.curve14;

import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;
import base.engine.core.Profiler;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app9.FormatSerializer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.DataReader;

public abstract class Serializer
{
    private static final int FORMAT_ID = 1717855596;



    public abstract void writeTo(DataReader reader) throws IOException;

    /**
     * Returns a FormatSerializer for the single recognised id and null for any other id, so
     * callers must check the result.
     */
    public static Serializer forFormat(int formatId)
    {
        Serializer serializer = null;
        switch (formatId)
        {
            case FORMAT_ID:
                serializer = new FormatSerializer();
                break;
            default:
                serializer = null;
                break;
        }
        return serializer;
    }

    public void encode(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale goes to create instead.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int c = 0;
        int limit = RenderTask.getBufferLimit();
        // The threshold is the first table entry, so the table must hold at least one value. It
        // stays fixed for the whole pass.
        double threshold = TableLookup.values[0];

        Profiler.mark();

        // The body runs at least once, even when limit is zero or less.
        do
        {
            double endValue = 0.0;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Extend the segment while the following samples stay below the threshold
                endValue = threshold - SplineInterpolator.scale * 0.001;
                end = c;
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold)
                {
                    end++;
                }
                value = threshold;
            }
            else
            {
                // Fixed-width segment derived from the scale
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + c - 1;
                value = TableLookup.values[c];
                if (end < limit)
                {
                    endValue = TableLookup.values[end];
                }
            }

            boolean flagged = false;
            // A fixed-width segment can run past the buffer limit. That tail is skipped rather
            // than emitted, and the loop then ends.
            if (end < limit)
            {
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind == Mode.END)
                    {
                        value = endValue;
                    }
                    else
                    {
                        // Takes the midpoint of the two values: a start of 4 and an end of 6 give
                        // 5. SURFACE leaves the value unchanged.
                        value = 0.5 * (endValue + value);
                    }
                }

                flagged = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[c] < threshold;

                if (SplineInterpolator.mode == Phase.NONE || flagged)
                {
                    SplineInterpolator.emitRange(task, value, c, end);
                }
                else
                {
                    // When not in range mode and not flagged, a single value is emitted with a
                    // zero offset, and c then advances by only one, so the scan repeats from the
                    // next entry.
                    SplineInterpolator.emitValue(task.setPredecessor(), value, 0.0);
                }
            }

            // Advance past the segment once it has been emitted as a range; otherwise c moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || flagged)
            {
                c = end + 1;
            }
            else
            {
                c++;
            }
        }
        while (c <= limit - 1);
    }
}
