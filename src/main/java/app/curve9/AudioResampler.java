/*
 * An abstract 16-bit stereo audio sink: subclasses supply writeSample plus the open, close, reset
 * and skipFrames lifecycle, while writeFloats turns blocks of float samples into clamped shorts.
 * process walks TableLookup.values from index 0 up to RenderTask.getBufferLimit() in ranges. For
 * each range it picks a value under SplineInterpolator's offsetMode and rounding settings, then
 * either reports the range or sends an update.
 */
package app.curve9;

import a.b.c.m;
import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public abstract class AudioResampler {
    public static final int CHANNEL_COUNT = 2;
    public static final int BUFFER_SIZE = 2304;
    
    public abstract void writeSample(int channel, short value);
    
    // Writes 32 samples of the given channel, clamped to the 16-bit range.
    public void writeFloats(int channel, float[] samples) {
        // The loop reads samples[0] to samples[31], so a shorter array throws
        // ArrayIndexOutOfBoundsException after the earlier samples have been written.
        int index = 0;
        while (index < 32) {
            writeSample(channel, toShort(samples[(index++)]));
        }
    }
    
    private final short toShort(float value) {
        if (value > 32767.0F) {
            return Short.MAX_VALUE;
        }
        if (value < -32768.0F) {
            return Short.MIN_VALUE;
        }
        // Values in range are cast, which truncates toward zero, so 12.9F becomes 12 and -1.7F
        // becomes -1.
        return (short) value;
    }
    
    public abstract void skipFrames(int frames);
    
    public abstract void open();
    
    public abstract void close();
    
    public abstract void reset();
    
    public void process(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the range
        // walk.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double target = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.offsetMode != ap.a) {
                // The target sits tolerance thousandths below first, so a tolerance of 20 gives
                // first - 0.02.
                target = first - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // advance while the following entry is still below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window is at least one entry wide, so a width of 4 from start 0 gives end 3;
                // target stays 0.0 when end runs past count.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    target = TableLookup.values[end];
                }
            }
            int next;
            if (end >= count) {
                next = SplineInterpolator.offsetMode == ap.a ? end + 1 : start;
            } else {
                // With ao.a the value is kept, with ao.c target replaces it, and otherwise their
                // midpoint is used, so value 2.0 and target 3.0 give 2.5.
                if (SplineInterpolator.rounding != ao.a) {
                    if (SplineInterpolator.rounding != ao.c) {
                        value = 0.5D * (target + value);
                    } else {
                        value = target;
                    }
                }
                boolean reportRange = SplineInterpolator.offsetMode == ap.b && TableLookup.values[start] < first;
                if (SplineInterpolator.offsetMode == ap.a || reportRange) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.update(RenderTask.getDefault(), value, 0.0D);
                }
                // A reported range jumps past its end; otherwise the walk moves forward one entry.
                if (SplineInterpolator.offsetMode == ap.a || reportRange) {
                    next = end + 1;
                } else {
                    next = start + 1;
                }
            }
            start = next;
            // The walk ends once next passes the last index, count - 1.
            if (next > count - 1) {
                return;
            }
        }
    }
}
