package app7;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Kernel2;

/**
 * Holds a kernel, an index range, an offset and two sinks; run fills sink from mirror, and solve
 * walks the lookup table in segments and draws each one.
 */
public class SolverTask implements Runnable {

    public final Kernel2 kernel;
    /**
     * run visits i from start up to but not including end, and step shifts the index read from
     * mirror.
     */
    public final long start, end, step;
    public final Sink4 sink, mirror;
    private static String[] tags;

    public SolverTask(Kernel2 kern, long begin, long after, long offset, Sink4 re, Sink4 im) {
        kernel = kern;
        start = begin;
        end = after;
        this.step = offset;
        sink = re;
        mirror = im;
    }

    @Override
    public void run() {
        // Each i writes an interleaved pair, so sink needs indices up to 2*end-1; with step 10 and
        // i 3, mirror[13] feeds sink[6] and sink[7].
        for (long i = start; i < end; i += 1L) {
            final long re = 2L * i;
            final long im = re + 1L;
            final long source = step + i;
            sink.set(re, mirror.get(source) * Kernel2.view(kernel).get(re));
            // The odd slot takes the negated product, using the kernel entry at the same odd
            // index.
            sink.set(im, -mirror.get(source) * Kernel2.view(kernel).get(im));
        }
    }

    /**
     * Splits the lookup table into segments and draws each one as a range or as a level, depending
     * on the spline mode.
     */
    public void solve(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the work to SplineInterpolator.create and returns before profiling
        // begins.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int from = 0;
        final int count = RenderTask.pointCount();
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            int last;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.scale * 0.001;
                int to = from;
                // advance while the following entry is still below the first value
                while (to < count - 1 && TableLookup.values[to + 1] < first) {
                    to++;
                }
                value = first;
                last = to;
            } else {
                // The segment is floor(scale) entries wide, at least one; scale 3.7 with from 0
                // gives to 2, so entries 0 to 2 form it.
                final int to = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + from - 1;
                value = TableLookup.values[from];
                last = to;
                if (to < count) {
                    next = TableLookup.values[to];
                }
            }
            boolean ranged = false;
            // A segment that ends past the table draws nothing, but from still advances.
            if (last < count) {
                // pick the value drawn for this segment: start, end or midpoint
                if (SplineInterpolator.style != Mode.START) {
                    if (SplineInterpolator.style != Mode.END) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // Only LEADING mode with an entry below first draws a range; the other phased
                // cases draw a level on the current task.
                ranged = SplineInterpolator.mode == Phase.LEADING && TableLookup.values[from] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.drawRange(task, value, from, last);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.current(), value, 0.0);
                }
            }
            final int following;
            // A handled range moves from past it; otherwise from moves on by one entry.
            if (SplineInterpolator.mode != Phase.NONE && !ranged) {
                following = from + 1;
            } else {
                following = last + 1;
            }
            from = following;
            // The body runs at least once, and the loop stops as soon as from would pass the last
            // index.
            if (following > count - 1) {
                return;
            }
        }
    }
}
