/*
 * Combines two byte sinks element by element with XOR over a half-open index range, and writes the
 * result into a third sink when run as a Runnable. A separate method walks the shared
 * TableLookup.values table from index zero toward the render buffer limit in segments. The static
 * tolerance, mode and kind of SplineInterpolator decide each segment's end and its value, and each
 * segment goes to either applyRange or report.
 */
package app.animation.curve;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve4.ByteSink;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class XorRangeTask implements Runnable {
    public final ByteSink firstInput;
    public final long startIndex;
    public final long endIndex;
    public final ByteSink output;
    public final ByteSink secondInput;
    private static String[] labels;

    public XorRangeTask(ByteSink firstSource, long start, long end, ByteSink outputSink, ByteSink secondSource) {
        firstInput = firstSource;
        startIndex = start;
        endIndex = end;
        output = outputSink;
        secondInput = secondSource;
    }

    @Override
    public void run() {
        // Covers startIndex inclusive to endIndex exclusive, so if end is not above start, nothing
        // is written.
        for (long l = startIndex; l < endIndex; l++)
            output.set(l, (byte) (firstInput.get(l) ^ secondInput.get(l)));
    }

    public void processSegment(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips segmenting and hands the whole job to create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double base = TableLookup.values[0];
        m.a();
        // Walks the table in segments and passes each one on to the interpolator.
        for (;;) {
            double candidate = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != ap.a) {
                candidate = base - SplineInterpolator.tolerance * 0.001;
                end = start;
                // The segment grows while the next entry stays below the first table value.
                while (end < limit - 1 && TableLookup.values[end + 1] < base)
                    end++;
                value = base;
            } else {
                // Gives a fixed width of d.a(tolerance), raised to at least 1: a width of 4 from
                // start 0 gives end 3.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit)
                    candidate = TableLookup.values[end];
            }
            boolean advance = false;
            if (end < limit) {
                // Kind ao.a keeps value unchanged, ao.c replaces it with candidate, and any other
                // kind averages the two.
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c)
                        value = 0.5 * (candidate + value);
                    else
                        value = candidate;
                }
                advance = SplineInterpolator.mode == ap.b && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == ap.a || advance)
                    SplineInterpolator.applyRange(task, value, start, end);
                else
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
            }
            // start moves past end in mode ap.a or when advancing, otherwise by one entry; the loop ends once start passes
            // limit - 1.
            if (SplineInterpolator.mode == ap.a || advance)
                start = end + 1;
            else
                start++;
            if (start > limit - 1)
                return;
        }
    }
}
