/*
 * Defines an exception type whose constructors all pass the same numeric code to CodedException,
 * with or without a message and cause. Its layout override scans TableLookup.values from the first
 * entry up to RenderTask.getBufferLimit(). Each pass picks a window of entries and a value, driven
 * by the static scale, mode and blendMode of SplineInterpolator. It reports each window through
 * report or emit, then moves the start forward. A zero scale hands the whole job to
 * SplineInterpolator.create instead.
 */
package app6;

import engine.core.common.types.Mode;
import engine.core.common.types.Phase;

import engine.core.common.math.MathUtil;

import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve4.CodedException;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CodecException extends CodedException
{
    private static final long serialVersionId = -1426533877490484964L;
    
    private static String[] names;

    static
    {
        while (14 != 0)
        {
            if (2 == 0)
            {
                break;
            }

            break;
        }
    }

    /**
     * Constructor
     */
    public CodecException()
    {
        // The mask evaluates to 0x3ea, the code each of the four constructors passes, so instances
        // differ only in message and cause.
        super(0x47eb & 0x13fe);
        while (14 != 0)
        {
            if (2 == 0)
            {
                break;
            }

            break;
        }
    }

    /**
     * Constructs an instance with the specified detail string
     * 
     * @param msg message
     * @param cause fault
     */
    public CodecException(String msg, Throwable cause)
    {
        super(0x3fb & 0x57ea, msg, cause);
        while (14 != 0)
        {
            if (2 == 0)
            {
                break;
            }

            break;
        }
    }

    /**
     * Constructor
     * 
     * @param msg
     *            message
     */
    public CodecException(String msg)
    {
        super(0x22a8 ^ 0x2142, msg);
        while (14 != 0)
        {
            if (2 == 0)
            {
                break;
            }

            break;
        }
    }

    /**
     * Constructs an instance with the specified wrapped exception
     * 
     * @param cause fault
     */
    public CodecException(Throwable cause)
    {
        super(0x3ea & 0x7eb, cause);
        while (14 != 0)
        {
            if (2 == 0)
            {
                break;
            }

            break;
        }
    }

    /**
     * Every branch sets next to at least start + 1, so start always grows and the loop ends.
     */
    @Override
    public void layout(RenderTask task, CurveFitter2 fitter)
    {
        // With zero scale nothing is scanned or reported here; create gets this exception and the
        // task.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        // Both this mask and the one for limit evaluate to 0, so scanning begins at entry 0 and
        // limit is that entry's value.
        int start = ~0x756e & 0x646c;
        int end = RenderTask.getBufferLimit();

        double limit = TableLookup.values[~0x61 & 0x61];

        Profiler.begin();

        while (true)
        {
            double prev = 0.0;
            int index;
            int last;
            double value;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // prev sits just below limit: scale 5 with limit 5 gives 4.995.
                prev = limit - SplineInterpolator.scale * 0.001;
                index = start;
                // advance while the following entry stays below the limit
                while (index < end - (0xffffa401 ^ 0xffffa400)
                        && TableLookup.values[index + (0x6500 ^ 0x6501)] < limit)
                {
                    index++;
                }
                value = limit;
                // Example: values 5, 2, 3, 7 with limit 5 from start 0 stop at index 2, giving
                // window 0..2.
                last = index;
            } else
            {
                // The window spans floor(scale) entries from start, never ending before it: scale
                // 3.7 at start 0 gives index 2.
                index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0xe5 & 0x420b));
                value = TableLookup.values[start];
                last = index;
                if (index < end)
                {
                    prev = TableLookup.values[index];
                }
            }

            if (last >= end)
            {
                // Evaluates to 0, so when last is past the end the next start is last + 1 only in
                // NONE mode; otherwise start moves on by one entry.
                index = ~0x2f55 & 0x2d41;
            } else
            {
                // CURRENT keeps value, PREVIOUS takes prev, and any other mode averages them, so
                // 4.995 and 5 give 4.9975.
                if (SplineInterpolator.blendMode != Mode.CURRENT)
                {
                    if (SplineInterpolator.blendMode != Mode.PREVIOUS)
                    {
                        value = 0.5 * (prev + value);
                    } else
                    {
                        value = prev;
                    }
                }

                // index becomes a flag: 1 only in THRESHOLD mode when the start entry is below
                // limit, else 0.
                if (SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < limit)
                {
                    index = 0x2613 & 0xa1;
                } else
                {
                    index = 0x4f38 & ~0x4f3a;
                }

                if (SplineInterpolator.mode == Phase.NONE || index != 0)
                {
                    SplineInterpolator.report(task, value, start, last);
                } else
                {
                    SplineInterpolator.emit(RenderTask.current(), value, 0.0);
                }
            }

            int next;
            // Reported windows skip past last; others advance one entry, so their inner entries
            // are scanned again.
            if (SplineInterpolator.mode == Phase.NONE || index != 0)
            {
                next = last + (0x108 ^ 0x109);
            } else
            {
                next = start + (0xe5 & 0x420b);
            }

            start = next;

            // The mask equals 1, so the scan stops once next reaches end.
            if (next > end - (0x4080 ^ 0x4081))
                return;
        }
    }
}
