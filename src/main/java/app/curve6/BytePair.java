/*
 * Holds a mutable pair of bytes and, in partition, walks TableLookup.values from the start up to
 * RenderTask's buffer limit. It splits that range into windows and hands each window's value to
 * SplineInterpolator. How windows are formed and applied depends on SplineInterpolator's shared
 * static scale, mode and kind.
 */
package app.curve6;

import lib.core.util.Profiler;

import lib.core.util.types.Mode;
import lib.core.util.types.Phase;

import lib.core.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class BytePair {
    private byte first;
    private byte second;

    public BytePair(byte first, byte second) {
        this.first = first;
        this.second = second;
    }

    public byte getFirst() {
        return first;
    }

    public void setFirst(byte first) {
        this.first = first;
    }

    public byte getSecond() {
        return second;
    }

    public void setSecond(byte second) {
        this.second = second;
    }

    /**
     * With a zero scale the work goes to SplineInterpolator.create instead. Otherwise the loop
     * runs until index passes count minus one, so an empty buffer returns after one pass without
     * applying anything.
     */
    public void partition(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int count = RenderTask.getBufferLimit();
        // In non-FULL mode every window is measured against this first table entry.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double previous = 0.0D;
            int end;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.FULL) {
                // Outside FULL mode, previous is first lowered by a thousandth of the scale, e.g.
                // first 10, scale 2 gives 9.998.
                previous = first - SplineInterpolator.scale * 0.001D;
                end = index;
                // advance while the following entry is still below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // In FULL mode the window width is MathUtil.floor of the scale, kept at least 1.
                // For example, a width of 3 at index 4 gives end 6 and previous values[6].
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                last = end;
                // Past the buffer end previous stays 0, but that window is then skipped without
                // applying.
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }

            int next;
            if (last >= count) {
                next = SplineInterpolator.mode == Phase.FULL ? last + 1 : index;
            } else {
                // NONE keeps value, PREVIOUS takes previous, and any other kind averages the two.
                // For example, previous 4 and value 6 give 5.
                if (SplineInterpolator.kind != Mode.NONE) {
                    if (SplineInterpolator.kind != Mode.PREVIOUS) {
                        value = 0.5D * (previous + value);
                    } else {
                        value = previous;
                    }
                }

                // In PARTIAL mode, only entries below the first value are applied as a range.
                boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.FULL || partial) {
                    SplineInterpolator.applyRange(task, value, index, last);
                } else {
                    // A single-value apply targets RenderTask.current(), not the task passed in.
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0D);
                }
                // A ranged apply moves index past the window; otherwise index moves on by one
                // entry.
                next = SplineInterpolator.mode == Phase.FULL || partial ? last + 1 : index + 1;
            }

            index = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}
