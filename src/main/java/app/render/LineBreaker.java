package app.render;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Converter;

import app.curve10.ReflectiveSerializer;
import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.DomNode;

public class LineBreaker implements Converter {
    private static String[] edible;
    public final ReflectiveSerializer source;

    public LineBreaker(ReflectiveSerializer grid) {
        source = grid;
    }

    @Override
    public DomNode convert(Object shape) {
        return source.buildNode(source.getFieldsFor(shape.getClass()), shape);
    }

    public void breakLines(RenderTask task, CurveFitter2 fitter) {
        // Zero tolerance is handed to SplineInterpolator.create and returns before profiling
        // starts.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int startIndex = 0;
        int limit = RenderTask.getBufferLimit();
        double firstValue = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double endValue = 0.0;
            double value;
            int spanEnd;

            if (SplineInterpolator.mode != Phase.NONE) {
                // extend the span while the following entries stay below the first value
                endValue = firstValue - SplineInterpolator.tolerance * 0.001;
                int cursor = startIndex;
                // The cursor stops at limit - 1, so index cursor + 1 never reaches limit.
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < firstValue) {
                    cursor++;
                }
                value = firstValue;
                spanEnd = cursor;
            } else {
                // fixed-width span of floor(tolerance) entries
                spanEnd = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + startIndex - 1;
                value = TableLookup.values[startIndex];
                // A span reaching limit or beyond keeps endValue at 0.0 and emits nothing
                // below.
                if (spanEnd < limit) {
                    endValue = TableLookup.values[spanEnd];
                }
            }

            boolean partial = false;
            if (spanEnd < limit) {
                // SURFACE keeps the start value and END takes the end value. Any other kind takes
                // the midpoint, so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }

                partial = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[startIndex] < firstValue;

                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emitSegment(task, value, startIndex, spanEnd);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
            }

            // a finished segment moves the start past its end; otherwise startIndex moves on by one
            // entry
            int next = SplineInterpolator.mode == Phase.NONE || partial ? spanEnd + 1 : startIndex + 1;
            startIndex = next;
            // Stops once the start passes the last index below limit.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
