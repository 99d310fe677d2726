package app.curve6;

import lib.core.kit.options.Mode;
import lib.core.kit.options.Phase;
import lib.core.kit.math.MathUtil;
import lib.core.kit.Profiler;

import java.util.UUID;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import search.Stage2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer;

import app.curve15.RenderTask;

public class KeyframeScheduler implements Stage2 {

    private static String[] labels;

    public KeyframeScheduler(){
    }

    @Override
    public void begin(Buffer buffer, UUID sprite) {
        // Nothing to prepare.
    }

    @Override
    public void finish(Buffer buffer, UUID sprite) {
        // Nothing to release.
    }

    @Override
    public void process(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.span == 0.0) {
            // Without a span the interpolator handles the task itself.
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.sampleCount();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double previous = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // Outside COUNT phase the fallback neighbour sits one thousandth of the span below
                // the first sample.
                previous = first - SplineInterpolator.span * 0.001;
                end = start;
                // Extend the range over every following sample earlier than the first one.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In COUNT phase a range covers floor(span) samples from start; e.g. span 2.7 at
                // start 4 gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }
            boolean advance;
            // A range running past the last sample applies nothing; in COUNT phase start still
            // jumps beyond it, ending the loop.
            if (end >= count) {
                advance = false;
            } else {
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        // Any mode other than NONE or PREVIOUS takes the midpoint of the neighbour
                        // and the current value.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // In TIME phase a range is consumed only when its start sample lies before the
                // first sample; otherwise the value goes to the current task.
                advance = SplineInterpolator.phase == Phase.TIME && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || advance) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // The start moves past the range when it was consumed; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.phase == Phase.COUNT || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // Every pass moves start forward, so the loop ends once it passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void update(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
