/*
 * Walks the values in TableLookup from index 0, splitting them into spans and passing each span to
 * SplineInterpolator to draw as a range or as a single point. How spans are formed and drawn
 * depends on static state read from SplineInterpolator: scale, mode and kind. A zero scale skips
 * the walk and calls create instead.
 */
package app.curve21;

import lib.base.core.Profiler;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler {
    private final Boolean closed;
    private final int cursor;

    public CurveSampler(Boolean closed, int cursor) {
        this.closed = closed;
        this.cursor = cursor;
    }

    public boolean isClosed() {
        // an unset flag counts as closed
        return closed == null || closed;
    }

    public boolean isOpen() {
        return closed != null && closed;
    }

    public int getCursor() {
        return cursor;
    }

    public void evaluate(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getSampleCount();
        // Read once before the loop and used as the threshold for every span, so the table must
        // hold at least one value.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double lower = 0.0;
            int end;
            double sample;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits scale times 0.001 below first; a scale of 500 with first
                // 2.0 gives 1.5.
                lower = first - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the span while the following values stay below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                sample = first;
            } else {
                // Fixed-width span of at least one entry; a width of 3 from start 4 gives end 6.
                end = Math.max(MathUtil.floorIndex(SplineInterpolator.scale), 1) + start - 1;
                sample = TableLookup.values[start];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }

            boolean advance;
            // A span running past the table draws nothing and leaves advance false.
            if (end >= count) {
                advance = false;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Takes the midpoint, so lower 1.5 and sample 2.0 give 1.75.
                        sample = 0.5 * (lower + sample);
                    } else {
                        sample = lower;
                    }
                }

                // Advancing only happens in PARTIAL mode when the start value lies below first.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.drawRange(task, sample, start, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.current(), sample, 0.0);
                }
            }

            // without advancing, start moves on by one entry
            int nextStart = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            start = nextStart;
            // The walk ends once start passes the last index, so a table of one value gets a
            // single pass.
            if (nextStart > count - 1) {
                return;
            }
        }
    }
}
