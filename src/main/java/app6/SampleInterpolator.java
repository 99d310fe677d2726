/*
 * Splits the samples in TableLookup.values into consecutive runs and hands each run to
 * SplineInterpolator, either as a segment or as a single point. interpolate reads the static
 * settings scale, mode and kind on SplineInterpolator, and a zero scale hands the whole job to
 * SplineInterpolator.create instead. In NONE mode each run has a fixed length taken from scale; in
 * the other modes the length depends on how the samples compare with the first sample.
 */
package app6;

import engine.core.util.options.Mode;
import engine.core.util.options.Phase;
import engine.core.util.math.MathUtil;
import engine.core.util.Profiler;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;
import spline.BaseTask;

import app.render2.EventType;

import app.curve15.RenderTask;
import app.search.sorted.CurveRenderer;

import search.model.result.types.SearchResult;

public class SampleInterpolator extends BaseTask<EventType, EventType, SearchResult,
        SearchResult> {

    public SampleInterpolator() {
        super(EventType.class, EventType.class, null, null);
    }

    @Override
    public void initialize() {
        register(EventType.SAMPLE, new CurveRenderer(this));
    }

    @Override
    public void interpolate(RenderTask renderTask, CurveFitter source) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // The first sample stays the reference for the whole pass, so values needs at least one
        // entry even when bufferLimit is zero.
        double reference = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = reference - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the segment while the following samples stay below the reference sample
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // Fixed-length run of the rounded scale, at least 1: with scale rounding to 4 and
                // start 0, end is 3 and the next run starts at 4.
                end = Math.max(MathUtil.roundIndex(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    lower = TableLookup.values[end];
                }
            }

            int next;
            // In NONE mode this means the last run would overrun the buffer, so that tail gets no
            // segment and next = end + 1 passes the limit, ending the loop.
            if (end >= bufferLimit) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // UPPER keeps value, LOWER takes lower, and any other kind takes the midpoint:
                // value 10 and lower 6 give 8.
                if (SplineInterpolator.kind != Mode.UPPER) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // Only ADAPTIVE mode turns a start sample below the reference into a whole
                // segment; every other non-NONE mode emits single points.
                boolean below = SplineInterpolator.mode == Phase.ADAPTIVE
                        && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.addSegment(renderTask, value, start, end);
                    next = end + 1;
                } else {
                    // the next pass starts one entry later
                    SplineInterpolator.addPoint(RenderTask.isEnabled(), value, 0.0);
                    next = start + 1;
                }
            }
            start = next;
            // The pass ends once start moves past the last index, bufferLimit - 1.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }

}
