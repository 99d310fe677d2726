/*
 * Stores and reads Cursor values through a DataStream for the Store interface, returning a
 * duplicate on resolve, and walks the shared sample table in TableLookup to emit interpolated
 * values into a render task. resolve and put cast their Object argument to Cursor, and get,
 * resolve and put hand off to the typed methods. interpolate reads its settings from static fields
 * of SplineInterpolator and steps through sample ranges until the start index passes the last
 * buffer slot.
 */
package app.layout;

import engine.shared.core.Profiler;
import engine.shared.core.enums.Mode;
import engine.shared.core.enums.Phase;
import engine.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app4.DataStream;
import app.curve15.RenderTask;

import app6.Cursor;

import app.render7.Store;

public final class CurveSolver implements Store {
    private static String[] labels;

    public CurveSolver() {
    }

    public void dispatch(final DataStream stream, final Cursor cursor) {
        stream.write(cursor);
    }

    public Cursor resolveValue(final DataStream stream) {
        return stream.read();
    }

    public Cursor copy(final Cursor cursor) {
        return cursor.duplicate();
    }

    /**
     * Throws ClassCastException when the object is not a Cursor; put behaves the same way.
     */
    @Override
    public Object resolve(final Object object) {
        return copy((Cursor) object);
    }

    @Override
    public Object get(final DataStream stream) {
        return resolveValue(stream);
    }

    @Override
    public void put(final DataStream stream, final Object object) {
        dispatch(stream, (Cursor) object);
    }

    public void interpolate(final RenderTask task, final Bounds2 bounds) {
        // Without a scale the whole task is handed over in one call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.emitAll(this, task);
            return;
        }
        int sampleStart = 0;
        final int sampleCount = RenderTask.getBufferLimit();
        // Entry 0 is read once and stays the reference value for every pass of the loop.
        final double firstValue = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lowerBound = 0.0;
            int sampleEnd;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits scale/1000 below the first value, so a scale of 2.0 gives
                // firstValue - 0.002.
                lowerBound = firstValue - SplineInterpolator.scale * 0.001;
                // Extend the range over the following samples that stay below the first value.
                sampleEnd = sampleStart;
                while (sampleEnd < sampleCount - 1 && TableLookup.values[sampleEnd + 1] < firstValue) {
                    sampleEnd++;
                }
                value = firstValue;
            } else {
                // The range covers max(MathUtil.round(scale), 1) samples; if that is 3 and
                // sampleStart is 4, sampleEnd is 6.
                sampleEnd = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + sampleStart - 1;
                value = TableLookup.values[sampleStart];
                if (sampleEnd < sampleCount) {
                    lowerBound = TableLookup.values[sampleEnd];
                }
            }
            boolean advance;
            // A range running past the buffer emits nothing and leaves advance false, so the start
            // moves by one.
            if (sampleEnd >= sampleCount) {
                advance = false;
            } else {
                // START keeps the start value, END takes the lower bound, and any other kind
                // averages the two.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        value = lowerBound;
                    } else {
                        value = 0.5 * (lowerBound + value);
                    }
                }
                advance = SplineInterpolator.mode == Phase.SPLIT
                        && TableLookup.values[sampleStart] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emitRange(task, value, sampleStart, sampleEnd);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            }
            final int next;
            // Only NONE mode or a SPLIT range starting below the first value moves past the range.
            // Otherwise sampleStart moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                next = sampleEnd + 1;
            } else {
                next = sampleStart + 1;
            }
            sampleStart = next;
            // The loop stops once the next start passes the last index, so a buffer limit of 0 or
            // 1 ends it after one pass.
            if (next > sampleCount - 1) {
                return;
            }
        }
    }
}
