/*
 * Reads 4-bit values packed two per byte from a flat array addressed by three coordinates, and
 * walks TableLookup.values in runs, passing each run to SplineInterpolator. getNibble joins x, z
 * and y into one index whose lowest bit picks the half of the byte. traceCurve groups entries
 * according to SplineInterpolator's tolerance, mode and blend settings.
 */
package app.search4;

import engine.client.graphics.style.Mode;
import engine.client.graphics.style.Phase;
import engine.client.graphics.math.MathUtil;
import engine.client.graphics.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class NibbleReader
{
    private final int xShift;
    private final int yShift;
    public final byte[] data;

    public NibbleReader(byte[] data, int yShift)
    {
        this.data = data;
        this.yShift = yShift;
        // x sits four bits above z, so z gets a 4-bit field between x and the low yShift bits
        // taken by y.
        xShift = yShift + (0x142 ^ 0x146);
    }

    /**
     * Gets nibble.
     */
    public int getNibble(int x, int y, int z)
    {
        int nibble;

        // With yShift 7, x=1, z=2, y=3 gives 2048|256|3 = 2307; that index is odd, so byte 1153 is
        // read from its high nibble.
        int index = x << xShift | z << yShift | y;
        // Halving the index gives the byte, since each byte holds two entries.
        int byteOffset = index >> (0x861 & 0x2405);

        // two values share one byte; odd indices are stored in the high nibble
        if (0 != (index & (0x40a5 & 0x803)))
        {
            nibble = data[byteOffset] >> (0x3c34 & 5) & 0xf;
        }
        else
        {
            nibble = data[byteOffset] & 0xf;
        }

        return nibble;
    }

    public void traceCurve(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance hands all the work to SplineInterpolator and skips the run loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.size();
        double baseValue = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double nextValue = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                nextValue = baseValue - SplineInterpolator.tolerance * 0.001;
                end = start;

                // extend the run while the following values stay below the base value
                while (end < count - 1 && TableLookup.values[end + 1] < baseValue) {
                    end++;
                }

                value = baseValue;
            }
            else {
                // Fixed-width runs: tolerance 2.7 floors to 2, so a run from start 0 ends at 1;
                // tolerances below 1 still give one-entry runs.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];

                if (end < count) {
                    nextValue = TableLookup.values[end];
                }
            }

            boolean split = false;

            // A run reaching past the table emits nothing, but start still advances below, so the
            // loop ends.
            if (end < count) {
                if (SplineInterpolator.blendMode != Mode.NONE) {
                    if (SplineInterpolator.blendMode != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (nextValue + value);
                    }
                    else {
                        value = nextValue;
                    }
                }

                split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < baseValue;

                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.create(task, value, start, end);
                }
                else {
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }

            // move past the segment when it was emitted as a range; otherwise start moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || split) {
                start = end + 1;
            }
            else {
                start++;
            }

            if (start > count - 1) {
                return;
            }
        }
    }
}
