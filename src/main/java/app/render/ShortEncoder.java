/*
 * Adapts between ShortArrayRecord values and raw short arrays for the Converter interface. It also
 * walks the shared TableLookup.values buffer in segments and hands each one to SplineInterpolator.
 * fillBuffer is driven by SplineInterpolator's static tolerance, phase and mode. Each segment
 * either emits a whole index range or a single value.
 */
package app.render;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.ShortArrayRecord;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app.curve15.RenderTask;

import app.render6.Converter;

public class ShortEncoder implements Converter
{
    private static String[] strings;

    public short[] toShortArray(final ShortArrayRecord value)
    {
        return value.getData();
    }

    public ShortArrayRecord createRecord(final String s, final short[] data) {
        return new ShortArrayRecord(s, data);
    }

    @Override
    public AbstractValue convert(final String s, final Object o) {
        // The cast throws ClassCastException when o is not a short[].
        return this.createRecord(s, (short[])o);
    }

    @Override
    public Object unwrap(final AbstractValue abstractValue) {
        return this.toShortArray((ShortArrayRecord)abstractValue);
    }

    public void fillBuffer(final RenderTask renderTask, final CurveFitter2 fitter) {
        // With zero tolerance, SplineInterpolator.create does all the work and no segments are
        // walked.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int first = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        // The first buffer entry is the threshold, so the buffer must hold at least one entry.
        final double threshold = TableLookup.values[0];
        Profiler.begin();
        do {
            double nextValue = 0.0;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // For example, a tolerance of 2 gives nextValue = threshold - 0.002.
                nextValue = threshold - SplineInterpolator.tolerance * 0.001;
                last = first;
                // extend the segment while the following entries stay below the threshold
                while (last < bufferLimit - 1 && TableLookup.values[last + 1] < threshold) {
                    last++;
                }
                value = threshold;
            }
            else {
                // fixed-size segments of floor(tolerance) entries
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + first - 1;
                value = TableLookup.values[first];
                if (last < bufferLimit) {
                    nextValue = TableLookup.values[last];
                }
            }
            boolean below = false;
            // A segment that runs past the buffer end emits nothing, and the loop then ends.
            if (last < bufferLimit) {
                // NEXT takes nextValue; any other mode but NONE takes the midpoint of value and
                // nextValue.
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode == Mode.NEXT) {
                        value = nextValue;
                    }
                    else {
                        value = 0.5 * (nextValue + value);
                    }
                }
                // Only THRESHOLD phase can mark an entry below the threshold as a range.
                below = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[first] < threshold;
                if (SplineInterpolator.phase == Phase.FIXED || below) {
                    SplineInterpolator.emitRange(renderTask, value, first, last);
                }
                else {
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            }
            // The cursor moves past the range when a range was emitted; otherwise first moves on by
            // one entry.
            if (SplineInterpolator.phase == Phase.FIXED || below) {
                first = last + 1;
            }
            else {
                first++;
            }
        } while (first <= bufferLimit - 1);
    }
}
