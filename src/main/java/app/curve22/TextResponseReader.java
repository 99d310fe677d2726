/*
 * Reads a length-prefixed UTF-8 text after the superclass's own fields, and renders by walking
 * TableLookup.values in segments up to RenderTask's buffer limit. Static settings in
 * SplineInterpolator (step, mode, interpolation) choose each segment's width and the value emitted
 * for it.
 */
package app.curve22;

import shared.util.core.Profiler;
import shared.util.core.state.Mode;
import shared.util.core.state.Phase;
import shared.util.core.math.MathUtil;

import java.io.IOException;

import app.layout.AbstractResampler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.DataReader;

public abstract class TextResponseReader extends AbstractResampler {
    private String content;

    public TextResponseReader(final String content) {
        super(content);
    }

    @Override
    public void readFrom(final DataReader reader) throws IOException {
        super.readFrom(reader);
        // Must follow the superclass read, so the length and text come from the bytes after its
        // fields.
        this.content = reader.readString((int) this.readLength(reader), "UTF-8");
    }

    public String getContent() {
        return this.content;
    }

    @Override
    public void render(final RenderTask task, final CurveFitter2 fitter) {
        // A zero step is handed to create instead.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        // The loop stops once start passes limit - 1.
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.mark();
        do {
            double target = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With step 500 and first 10.0, target is 9.5.
                target = first - SplineInterpolator.step * 0.001;
                end = start;
                // Grows the segment while the next entry is still below the first table value.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-width segments: step 2.7 floors to 2, so start 0 gives end 1, and start
                // moves to 2 next time.
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    target = TableLookup.values[end];
                }
            }
            int next;
            if (end >= limit) {
                // A fixed-width segment past the limit ends the loop, because end + 1 exceeds
                // limit - 1.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // FIRST keeps the segment's start value, LAST takes its end value, any other mode averages both
                if (SplineInterpolator.interpolation != Mode.FIRST) {
                    if (SplineInterpolator.interpolation == Mode.LAST) {
                        value = target;
                    } else {
                        value = 0.5 * (target + value);
                    }
                }
                // ASCENDING emits a whole segment only while the current entry is below the first
                // value.
                final boolean ascending = SplineInterpolator.mode == Phase.ASCENDING
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ascending) {
                    SplineInterpolator.emit(task, value, start, end);
                    next = end + 1;
                } else {
                    // Other phased cases emit one value and advance a single entry.
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                    next = start + 1;
                }
            }
            start = next;
        } while (start <= limit - 1);
    }
}
