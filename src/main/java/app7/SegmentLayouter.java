package app7;

import core.engine.shared.modes.Mode;
import core.engine.shared.modes.Phase;
import core.engine.shared.math.MathUtil;
import core.engine.shared.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.AttributeKey2;

import app.search.KeyframeSampler;

import app.cache.loader.PageLayout;

import app.curve10.SplineInterpolator;

import app.render2.EventType;

import app.curve13.LineWrapper;

import aim.hooks.Callback;

import app.curve15.RenderTask;

import app6.SequenceParser;

public class SegmentLayouter {
    /**
     * Looks up the SequenceParser from the callback, wires it to the render subscription and the
     * add and layout handlers, and configures it with the PageLayout entries before calling
     * finish.
     */
    public static void register(Callback callback) {
        SequenceParser sequenceParser = callback.getService(SequenceParser.class);
        sequenceParser.subscribe(EventType.EVENT_RENDER, AttributeKey2.DEFAULT, Callback::handle);
        callback.add(EventType.EVENT_ADD, new KeyframeSampler(sequenceParser));
        callback.add(EventType.EVENT_LAYOUT, new LineWrapper(sequenceParser));
        sequenceParser.configure(EventType.EVENT_CONFIGURE, PageLayout.entries);
        sequenceParser.finish(EventType.EVENT_FINISH);
    }

    // Indices from 4 upwards are shifted up by one.
    public static int adjustIndex(int index) {
        // Example: 3 returns 3 and 4 returns 5, so 4 is never returned.
        if (index < 4) {
            return index;
        }
        return index + 1;
    }

    /**
     * Walks TableLookup.values from index 0 up to the buffer limit in segments, emitting one value
     * or one range per step; a zero tolerance hands the whole job to SplineInterpolator.create
     * instead.
     */
    public void layoutSegments(RenderTask renderTask, CurveFitter2 curveFitter2) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // Read once before the loop, this value is the threshold for every segment below.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double other = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                other = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // The segment grows while the following entry stays below first; e.g. values 5, 2,
                // 3, 9 from start 0 give end 2.
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-width segment of round(tolerance) entries, at least one: tolerance 3 at
                // start 4 gives end 6.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // other stays 0.0 when the segment runs past the buffer, but nothing is emitted in
                // that case.
                if (end < bufferLimit) {
                    other = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            if (end < bufferLimit) {
                if (SplineInterpolator.valueMode != Mode.START) {
                    if (SplineInterpolator.valueMode == Mode.END) {
                        value = other;
                    } else {
                        // Any valueMode other than START or END takes the midpoint, e.g. 2 and 6
                        // give 4.
                        value = 0.5 * (other + value);
                    }
                }
                // A segment counts as ranged only in PARTIAL mode when its start entry is below
                // first.
                ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.emitRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // Move past the segment after a range; otherwise start moves on by one entry.
            int next = SplineInterpolator.mode == Phase.NONE || ranged ? end + 1 : start + 1;
            start = next;
            // Stops once the next start would fall past the last buffer index.
            if (next > bufferLimit - 1) {
                return;
            }
        }
    }
}
