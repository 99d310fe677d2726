/*
 * Forwards callback arguments to a reporter's output, and walks a table of sample values to draw
 * runs or single points through the shared settings of SplineInterpolator. invoke writes each
 * String or byte array argument to sink and skips any other type, then deactivates and flushes
 * sink. render reads the tolerance, mode and anchor fields and the TableLookup.values array, so
 * these must be set before it is called. A tolerance of zero hands the whole task to
 * SplineInterpolator.create instead.
 */
package app.curve10;

import shared.runtime.core.Profiler;
import shared.runtime.core.math.MathUtil;
import shared.runtime.core.state.Mode;
import shared.runtime.core.state.Phase;

import app.curve.ErrorReporter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

import app.render.curve.Callback;

public class PathRenderer2 implements Callback {

    public final ErrorReporter out;

    public final ErrorReporter sink;

    public PathRenderer2(ErrorReporter out, ErrorReporter sink) {
        this.out = out;
        this.sink = sink;
    }

    @Override
    public void invoke(Object[] args) {
        int i = 0;
        int length = args.length;
        while (i < length) {
            Object item = args[i];
            if (!(item instanceof String)) {
                if (item instanceof byte[]) {
                    sink.output.write((byte[]) item);
                }
            } else {
                sink.output.write((String) item);
            }
            i++;
        }
        // Deactivation and flushing happen once, after all arguments are written, even when args
        // is empty.
        ErrorReporter.setActive(sink, false);
        ErrorReporter.flush(sink);
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every comparison in the loop is made against this opening value, not against the
        // previous entry.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double j = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // j is first lowered by a thousandth of the tolerance, and end grows only while
                // the next entry stays below first.
                j = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The tolerance is used as a sample count here
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                // For example, tolerance 3 and start 0 give end 2, and j keeps 0.0 when end
                // reaches the limit.
                value = TableLookup.values[start];
                if (end < limit) {
                    j = TableLookup.values[end];
                }
            }
            boolean advance;
            // Only the sample-count branch can push end to the limit, because the scan above stops
            // at limit minus one. That run is dropped, and the loop then ends.
            if (end >= limit) {
                advance = false;
            } else {
                // Take the start value, the end value or their average
                if (SplineInterpolator.anchor != Mode.START) {
                    if (SplineInterpolator.anchor != Mode.END) {
                        value = 0.5 * (j + value);
                    } else {
                        value = j;
                    }
                }
                // Outside NONE mode, a range is drawn only in ADVANCE mode with an entry below
                // first. Otherwise a single point is drawn.
                advance = SplineInterpolator.mode == Phase.ADVANCE
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
                }
            }
            // Moves past the handled range; otherwise start moves on by one entry
            int next = (SplineInterpolator.mode == Phase.NONE || advance) ? end + 1 : start + 1;
            start = next;
            // Stops once start passes the last index, e.g. end 11 with limit 12.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
