/*
 * Pairs a text component with a ClickHandler2 and renders it by walking the shared
 * TableLookup.values array in segments, up to RenderTask's buffer limit. The static tolerance,
 * mode and kind settings on SplineInterpolator are read throughout the loop and decide both the
 * segment bounds and the value sent for each segment.
 */
package app.curve5;

import shared.common.core.state.Mode;
import shared.common.core.state.Phase;
import shared.common.core.math.MathUtil;
import shared.common.core.Profiler;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve7.ClickHandler2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class WrappedText2 {
    private final ITextComponent text;
    private final ClickHandler2 style;

    public WrappedText2(ITextComponent text, ClickHandler2 style) {
        this.text = text;
        this.style = style;
    }

    /**
     * Static accessors read the given instance's fields, so a null argument throws
     * NullPointerException.
     */
    public static ITextComponent getText(WrappedText2 wrappedText) {
        return wrappedText.text;
    }

    public static ClickHandler2 getStyle(WrappedText2 wrappedText) {
        return wrappedText.style;
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole text to create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // previous sits just below first, offset by a thousandth of the tolerance;
                // tolerance 2.0 and first 5.0 give 4.998.
                previous = first - SplineInterpolator.tolerance * 0.001;
                // extend the segment while the next entry is still below the first value
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-width segments of floor(tolerance) entries, at least one: tolerance 3.0
                // from start 0 gives end 2, and the next pass starts at 3.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }
            // A fixed-width segment that would run past the buffer is dropped and rendering stops,
            // so a short trailing segment is never emitted.
            if (end >= count) {
                return;
            }

            // pick the value used for this segment
            if (SplineInterpolator.kind != Mode.START) {
                if (SplineInterpolator.kind != Mode.END) {
                    // Any kind other than START or END takes the midpoint: previous 4.0 and value
                    // 6.0 give 5.0.
                    value = 0.5 * (previous + value);
                } else {
                    value = previous;
                }
            }

            // Under PARTIAL, a segment is built only when the start entry lies below first;
            // otherwise a single value is emitted.
            boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                SplineInterpolator.createSegment(task, value, start, end);
            } else {
                SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
            }

            // without a segment, start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            } else {
                start++;
            }
            // Ends once start moves past the last index in the buffer.
            if (start > count - 1) {
                return;
            }
        }
    }
}
