package app.curve15;

import lib.common.core.Profiler;
import lib.common.core.options.Mode;
import lib.common.core.options.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curve10.Controller;

public class SampleBuffer
{

    /**
     * Array handed in by the constructor and returned as-is by both getters, so callers share it
     * with the buffer.
     */
    private final float[] samples;

    private int count;

    public SampleBuffer(float[] values)
    {
        samples = values;
        // 5 ^ 0x4 is 1, so a new buffer starts its count at one.
        count = 5 ^ 0x4;
    }

    public void increment()
    {
        // 0x5006 ^ 0x5007 is 1, so each call adds one to count.
        count += 0x5006 ^ 0x5007;
    }

    public float[] getSamples()
    {
        return samples;
    }

    public int getCount()
    {
        return count;
    }

    private static String[] labels;

    public static float[] samplesOf(SampleBuffer buffer)
    {

        return buffer.samples;
    }

    /**
     * Walks start indexes from zero towards Cursor.getLimit(), choosing an end index and a value
     * for each start and plotting either a range or a single point; a zero window length hands the
     * whole job to Controller.plotAll instead.
     */
    public void plot(Cursor cursor, CurveFitter2 task)
    {
        if (Controller.windowLength == 0.0)
        {
            Controller.plotAll(this, cursor);
            return;
        }

        int start = 0;
        // limit is read once, so the loop bounds stay fixed for the whole walk.
        final int limit = Cursor.getLimit();
        final double first = TableLookup.values[0];

        Profiler.start();

        while (true)
        {
            double other = 0.0;
            int end;
            double value;

            if (Controller.mode != Phase.COUNT)
            {
                // The window length is given in milliseconds here
                other = first - Controller.windowLength * 0.001;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first)
                {
                    end++;
                }
                value = first;
            } else
            {
                // The window length is a number of samples here
                end = Math.max(MathUtil.toInt(Controller.windowLength), 1) + start - 1;
                // With windowLength 3 and start 0, end is 2 and other is values[2]; a window below
                // one still spans one sample because of the max with 1.
                value = TableLookup.values[start];
                if (end < limit)
                {
                    other = TableLookup.values[end];
                }
            }

            boolean advance = false;

            // When end reaches limit nothing is plotted for this start, but start still moves on
            // below.
            if (end < limit)
            {
                if (Controller.filter != Mode.LEADING)
                {
                    if (Controller.filter == Mode.TRAILING)
                    {
                        value = other;
                    } else
                    {
                        // Any filter other than LEADING or TRAILING takes the midpoint, so value 2
                        // and other 4 give 3.
                        value = 0.5 * (other + value);
                    }
                }

                // Only STEP mode advances, and only while the start sample lies before
                // first.
                advance = Controller.mode == Phase.STEP && TableLookup.values[start] < first;

                if (Controller.mode == Phase.COUNT || advance)
                {
                    Controller.plotRange(cursor, value, start, end);
                } else
                {
                    Controller.plotPoint(Cursor.current(), value, 0.0);
                }
            }

            // Only a plotted range moves the start past its end; otherwise it moves on by one
            if (Controller.mode == Phase.COUNT || advance)
            {
                start = end + 1;
            }
            else
            {
                start++;
            }

            // In COUNT mode with window 3 and limit 7, the starts run 0, 3, 6, and the next start
            // of 9 ends the loop.
            if (start > limit - 1)
            {
                return;
            }
        }
    }
}
