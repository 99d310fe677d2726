/*
 * Serializes Float values to and from a DataStream for the Store interface, and walks the shared
 * TableLookup.values samples in windows, reporting a value for each window to SplineInterpolator.
 * The get, put and resolve methods cast to Float and delegate to readFloat, write and copy.
 * simplify reads the global scale, mode and filter from SplineInterpolator and moves a start index
 * through the buffer up to RenderTask.getBufferLimit().
 */
package app.curve18;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.DataStream;

import app.render7.Store;

public final class FloatSerializer implements Store {

    private static String[] labels;

    public FloatSerializer() {
    }

    public void write(DataStream buf, Float value) {
        buf.writeFloat(value);
    }

    public Float readFloat(DataStream buf) {
        return buf.readFloat();
    }

    /**
     * Float is immutable, so returning the same instance serves as the copy.
     */
    public Float copy(Float value) {
        return value;
    }

    @Override
    public Object resolve(Object value) {
        return this.copy((Float) value);
    }

    @Override
    public Object get(DataStream buf) {
        return this.readFloat(buf);
    }

    @Override
    public void put(DataStream buf, Object value) {
        // A value that is not a Float fails the cast with a ClassCastException.
        this.write(buf, (Float) value);
    }

    public void simplify(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips windowing entirely and reports the whole task once.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        int next;
        do {
            double slope = 0.0;
            int i;
            double rate;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits scale thousandths below the reference, e.g. scale 500 gives
                // first - 0.5.
                slope = first - SplineInterpolator.scale * 0.001;
                i = start;
                // skip every sample whose successor still lies before the reference value
                while (i < limit - 1 && TableLookup.values[i + 1] < first) {
                    i++;
                }
                rate = first;
                end = i;
            } else {
                // With mode NONE the window spans max(floor(scale), 1) samples from start, e.g.
                // scale 3.7 and start 4 give end 6.
                i = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                rate = TableLookup.values[start];
                end = i;
                if (i < limit) {
                    slope = TableLookup.values[i];
                }
            }

            if (end >= limit) {
                // A window that reaches the limit reports nothing; mode NONE moves past end, while
                // other modes keep start unchanged.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                if (SplineInterpolator.filter != Mode.CURRENT) {
                    if (SplineInterpolator.filter == Mode.PREVIOUS) {
                        rate = slope;
                    } else {
                        // Any filter besides CURRENT and PREVIOUS averages the two, e.g. rate 1.0
                        // and slope 3.0 give 2.0.
                        rate = 0.5 * (slope + rate);
                    }
                }

                boolean ahead = SplineInterpolator.mode == Phase.CLAMPED
                        && TableLookup.values[start] < first;
                // A windowed report skips past the whole window, while the single-value report
                // below advances start by only one sample.
                if (SplineInterpolator.mode == Phase.NONE || ahead) {
                    SplineInterpolator.report(task, rate, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.report(RenderTask.current(), rate, 0.0);
                    next = start + 1;
                }
            }

            start = next;
        } while (next <= limit - 1);
    }

}
