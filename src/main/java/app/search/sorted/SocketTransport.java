/*
 * Implements Transport with factory methods that wrap a draft and items in a Response, an
 * openChannel that returns the channel it is given, and an empty reset. The main work is
 * processSelection. It walks TableLookup.values from index 0 up to RenderTask.getBufferLimit() and
 * passes spans or single entries to SplineInterpolator. The static scale, phase and mode of
 * SplineInterpolator steer that walk.
 */
package app.search.sorted;

import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.List;

import app.curve3.TableLookup;

import curve4.Item;

import curve4.Response;

import app.curve4.AbstractDraft;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import sampling.Transport;

public class SocketTransport implements Transport {

    @Override
    public Response createResponse(AbstractDraft item, Item id) {
        return new Response(item, id);
    }

    @Override
    public Response createResponseList(AbstractDraft subject, List<Item> collectionData) {
        return new Response(subject, collectionData);
    }

    @Override
    public SocketChannel openChannel(SocketChannel channel, SelectionKey key) {
        // The selection key is not used, so the caller gets its own channel back.
        return channel;
    }

    @Override
    public void reset() {
    }

    public void processSelection(RenderTask task, CurveFitter2 fitter) {
        // With a zero scale nothing is walked, and SplineInterpolator.create receives this
        // transport and the task instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Outside FIXED, next sits scale thousandths below first, e.g. first=10, scale=200 gives
                // 9.8.
                next = first - SplineInterpolator.scale * 0.001;
                // extend the span over the following entries that stay below the first value
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In FIXED the span covers the rounded scale in entries, at least one, so a
                // rounded scale of 3 at start 4 gives end 6, value entry 4 and next entry 6.
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            // Only a FIXED span can run past the buffer end; such a span is skipped, and the start
            // then moves past limit, which ends the loop.
            if (end < limit) {
                if (SplineInterpolator.mode != Mode.NONE) {
                    // NEXT takes next alone, and any other mode except NONE averages the two, so
                    // value 2 and next 6 give 4.
                    value = SplineInterpolator.mode == Mode.NEXT ? next : 0.5 * (next + value);
                }
                // A span counts as a range only in SCAN and only when its start entry is below
                // first.
                ranged = SplineInterpolator.phase == Phase.SCAN && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || ranged) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    // Single values go to RenderTask.current() rather than the task parameter.
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // a span that was applied as a range moves the start forward; otherwise start moves on
            // by one entry
            if (SplineInterpolator.phase == Phase.FIXED || ranged) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once every index up to limit - 1 has been consumed.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
