/*
 * Converts values to Double, writes Doubles to Netty buffers and reads them back, and resolves a
 * render task by walking the shared TableLookup.values table in segments. The resolve method takes
 * its settings from static fields on SplineInterpolator: tolerance, mode and flags. For each
 * segment it picks a value and hands it either to applyRange or to applyValue.
 */
package app.render4;

import engine.shared.core.Profiler;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.util.MathUtil;

import io.netty.buffer.ByteBuf;

import app.Mapper;
import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class DoubleCodec
        extends TypeDescriptor
        implements Mapper {
    public DoubleCodec() {
        super(Double.class);
    }

    /**
     * Uses Netty's readDouble, which takes 8 bytes and moves the reader index forward.
     */
    public Double decodeDouble(ByteBuf is) {
        return is.readDouble();
    }

    public void writeDouble(ByteBuf os, Double v) {
        os.writeDouble(v);
    }

    /**
     * Numbers become their doubleValue, true becomes 1.0 and false 0.0; null falls through the
     * cast and comes back as null.
     */
    public Double toDouble(Object value) {
        if (!(value instanceof Number)) {
            if (value instanceof Boolean) {
                if (((Boolean) value))
                    return 1.0;
            } else {
                return (Double) value;
            }
        } else {
            return ((Number) value).doubleValue();
        }
        return 0.0d;
    }

    @Override
    public Object decode(ByteBuf is)
        throws Exception {
        return decodeDouble(is);
    }

    @Override
    public void write(ByteBuf os, Object value)
        throws Exception {
        writeDouble(os, (Double) value);
    }

    @Override
    public Object map(Object value) {
        return toDouble(value);
    }

    @Override
    public void resolve(RenderTask task, CurveFitter2 fitter) {
        // With zero tolerance, building the result is left entirely to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double other = 0.0;
            int pos;
            double v;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The segment starts at start and runs on while the next entry is below values[0];
                // it is capped at limit - 1.
                other = first - SplineInterpolator.tolerance * 0.001;
                pos = start;
                // advance while the following sample is still below the first one
                while (pos < limit - 1 && TableLookup.values[pos + 1] < first) {
                    pos++;
                }
                v = first;
                end = pos;
            } else {
                // With tolerance 3 and start 0, the segment spans entries 0 to 2, so v = values[0]
                // and other = values[2].
                pos = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                v = TableLookup.values[start];
                end = pos;
                if (pos < limit) {
                    other = TableLookup.values[pos];
                }
            }

            boolean below;
            // A segment that would pass the buffer limit is dropped and applies nothing.
            if (end >= limit) {
                below = false;
            } else {
                // KEEP uses v as it is, REPLACE uses other, and any other flag averages the two.
                if (SplineInterpolator.flags != Mode.KEEP) {
                    if (SplineInterpolator.flags != Mode.REPLACE) {
                        v = 0.5 * (other + v);
                    } else {
                        v = other;
                    }
                }
                below = SplineInterpolator.mode == Phase.BELOW
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.applyRange(task, v, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getDescriptor(), v, 0.0);
                }
            }

            // a handled range moves the start forward; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start moves past the last index, limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
