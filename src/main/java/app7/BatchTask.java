/*
 * Writes a context's values over an index range and splits a render task's table into segments.
 * run passes the values array to the context's channel once per index in [start, end).
 * writeSegment walks TableLookup.values in windows shaped by SplineInterpolator's span, mode and
 * phase, and submits each window either as a range or as a single point.
 */
package app7;

import common.core.base.Profiler;
import common.core.base.types.Mode;
import common.core.base.types.Phase;
import common.core.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class BatchTask implements java.lang.Runnable {

    private static String[] tags;

    public final Context source;

    public final int start;

    public final int end;

    public final boolean sync;

    public final double[] values;

    public BatchTask(Context source, int start, int end, double[] values, boolean sync)
    {
        this.source = source;
        this.start  = start;
        this.end    = end;
        this.values = values;
        this.sync   = sync;
    }

    @Override
    public void run() {
        // The offset is i times the stride, so start 2, end 4 and stride 3 write at 6 and 9; start
        // >= end writes nothing.
        for (int i = start; i < end; i++) {
            Context.channel(source).write(values, i * Context.stride(source), sync);
        }
    }

    public void writeSegment(RenderTask task, Bounds2 bounds) {
        // Without a span the whole batch is submitted in one call.
        if (SplineInterpolator.span == 0.0) {
            SplineInterpolator.submitAll(this, task);
            return;
        }

        // index is the first entry of the current window, and count is the number of entries.
        int index = 0;
        int count = RenderTask.size();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double next = 0.0;
            int stop;
            double time;
            int last;
            if (SplineInterpolator.mode != Mode.COUNT) {
                // Span is given in milliseconds here.
                next = first - SplineInterpolator.span * 0.001;
                stop = index;
                // The stop is extended while the next entry is below first, which holds values[0]
                // and does not change in the loop.
                while (stop < count - 1 && TableLookup.values[stop + 1] < first) {
                    stop++;
                }
                time = first;
                last = stop;
            }
            else {
                // Span is given as a number of entries here.
                stop = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + index - 1;
                time = TableLookup.values[index];
                last = stop;
                if (stop < count) {
                    next = TableLookup.values[stop];
                }
            }

            boolean advance;
            // A window that runs past the table submits nothing.
            if (last >= count) {
                advance = false;
            }
            else {
                // START keeps the window time, END uses next, and any other phase takes the
                // midpoint, so time 2 and next 4 give 3.
                if (SplineInterpolator.phase != Phase.START) {
                    if (SplineInterpolator.phase != Phase.END) {
                        time = 0.5 * (next + time);
                    }
                    else {
                        time = next;
                    }
                }
                advance = SplineInterpolator.mode == Mode.BOUNDED
                        && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Mode.COUNT || advance) {
                    SplineInterpolator.submitRange(task, time, index, last);
                }
                else {
                    SplineInterpolator.submitPoint(RenderTask.current(), time, 0.0);
                }
            }

            // Submitted ranges jump past last; other windows step by one.
            if (SplineInterpolator.mode == Mode.COUNT || advance) {
                index = last + 1;
            }
            else {
                index++;
            }
            if (index > count - 1) {
                return;
            }
        }
    }
}
