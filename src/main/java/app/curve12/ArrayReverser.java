/*
 * Reverses one segment of a float array in place as a Runnable, and walks TableLookup.values in
 * spans to pass levels to SplineInterpolator.create. run touches only the positions chosen by
 * start and end, so instances with disjoint ranges can share one array. partition reads its
 * settings from static fields on SplineInterpolator.
 */
package app.curve12;

import app.core.common.Profiler;
import app.core.common.options.Mode;
import app.core.common.options.Phase;
import app.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render.curve.Source;

public class ArrayReverser implements Runnable {
    public final int start, end, offset;
    public final float[] values;
    private static String[] labels;
    public final Source source;

    public ArrayReverser(Source source, int offset, int start, int end,
                         float[] values) {
        this.source = source;
        this.offset = offset;
        this.start = start;
        this.end = end;
        this.values = values;
    }

    @Override
    public void run() {
        // swaps every element in [start, end) with its mirrored position
        final int total = this.offset + Source.length(this.source) - 1;
        int from = this.start;
        while (from < this.end) {
            final int to = this.offset + from;
            final float temp = this.values[to];
            final int mirror = total - from;
            this.values[to] = this.values[mirror];
            this.values[mirror] = temp;
            ++from;
        }
    }

    public void partition(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // A zero tolerance skips the span walk and hands this instance straight to create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int from = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0;
            int last;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE, lower sits tolerance/1000 beneath the first entry.
                lower = first - SplineInterpolator.tolerance * 0.001;
                last = from;
                // extend the span while the following entries stay below the first one
                while (last < bufferLimit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                level = first;
            } else {
                // In NONE each span covers floor(tolerance) entries, at least one: tolerance 3.7
                // with from 4 gives last 6, so level is entry 4 and lower is entry 6.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + from - 1;
                level = TableLookup.values[from];
                if (last < bufferLimit) {
                    lower = TableLookup.values[last];
                }
            }
            boolean merged = false;
            if (last < bufferLimit) {
                // SURFACE keeps level, OCEAN_FLOOR takes lower, and other kinds take the midpoint:
                // level 10 and lower 6 give 8.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        level = 0.5 * (lower + level);
                    } else {
                        level = lower;
                    }
                }
                // A span that ends past the buffer emits nothing.
                merged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[from] < first;
                if (SplineInterpolator.mode == Phase.NONE || merged) {
                    SplineInterpolator.create(renderTask, level, from, last);
                } else {
                    SplineInterpolator.create(RenderTask.start(), level, 0.0);
                }
            }
            // a consumed span moves the position past its end, any other moves it by one entry
            final int next;
            if (SplineInterpolator.mode == Phase.NONE || merged) {
                next = last + 1;
            } else {
                next = from + 1;
            }
            from = next;
            // next always exceeds from, so the walk ends once it passes the last buffer index.
            if (from > bufferLimit - 1) {
                return;
            }
        }
    }
}
