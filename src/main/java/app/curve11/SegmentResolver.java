/*
 * Walks the shared TableLookup values in segments and hands each one to SplineInterpolator for
 * drawing, steered by its static scale, mode and kind settings. A zero scale skips segmenting and
 * passes the task to SplineInterpolator.create. Each pass picks a segment end and a value, draws a
 * range or a single point, then advances start until it passes the last buffer index.
 */
package app.curve11;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import java.util.concurrent.CompletableFuture;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app7.AsyncProvider;

public final class SegmentResolver implements AsyncProvider {
    public SegmentResolver() {}

    /**
     * Wraps the value in an already completed future, so no asynchronous work happens.
     */
    @Override public <T> CompletableFuture<T> provideAsync(final T value) {
        return CompletableFuture.completedFuture(value);
    }

    public void resolveSegment(final RenderTask task, final CurveFitter2 fitter) {
        // Without a scale there is nothing to split; hand the task over directly.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int count = RenderTask.getBufferLimit();
        // Read once before the loop, so the table needs at least one entry.
        final double origin = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double next = 0.0;
            int cursor;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.FIXED) {
                next = origin - SplineInterpolator.scale * 0.001;
                // Advance while the following entry is still below the origin value.
                cursor = start;
                while (cursor < count - 1 && TableLookup.values[cursor + 1] < origin) {
                    cursor++;
                }
                value = origin;
                end = cursor;
            } else {
                // Fixed stepping: the segment length comes from the scale.
                cursor = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = cursor;
                if (cursor < count) {
                    next = TableLookup.values[cursor];
                }
            }

            // A fixed segment running past the buffer is not drawn. The cleared flag then puts
            // nextStart past the end, which stops the loop.
            if (end >= count) {
                cursor = 0;
            } else {
                if (SplineInterpolator.kind != Mode.LOWER) {
                    if (SplineInterpolator.kind == Mode.UPPER) {
                        value = next;
                    } else {
                        // Any kind other than LOWER or UPPER draws the midpoint, so 4 and 6 give
                        // 5.
                        value = 0.5 * (next + value);
                    }
                }

                // cursor is reused as a flag here. It is 1 only in threshold mode when the start
                // entry lies below origin.
                if (SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < origin) {
                    cursor = 1;
                } else {
                    cursor = 0;
                }

                if (SplineInterpolator.mode == Phase.FIXED || cursor != 0) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawAt(RenderTask.current(), value, 0.0);
                }
            }

            final int nextStart;
            if (SplineInterpolator.mode == Phase.FIXED || cursor != 0) {
                nextStart = end + 1;
            } else {
                // Outside fixed mode with the flag clear, start moves one entry per pass.
                nextStart = start + 1;
            }
            start = nextStart;
            if (nextStart > count - 1) {
                return;
            }
        }
    }
}
