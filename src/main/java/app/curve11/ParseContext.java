/*
 * Holds an enabled flag and a typed parser, and subclasses supply the codec. splitRange walks the
 * static TableLookup.values table from index zero up to the render task's buffer limit. It cuts
 * the table into index ranges and hands each range, or a single value, to SplineInterpolator. Its
 * behaviour depends on the interpolator's static scale, mode and filter fields.
 */
package app.curve11;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import com.mojang.serialization.Codec;

import app.layout.TypedParser;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Anchor4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public abstract class ParseContext<T extends Anchor4> {
    private final boolean enabled;
    private final TypedParser<T> payload;

    public ParseContext(boolean enabled, TypedParser<T> payload) {
        this.enabled = enabled;
        this.payload = payload;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public TypedParser<T> getPayload() {
        return this.payload;
    }

    public abstract Codec<T> getCodec();

    /**
     * Each pass picks an end index and a value, emits at most one call, then moves start on. The
     * walk returns once start passes bufferLimit - 1.
     */
    public void splitRange(RenderTask task, CurveFitter2 curveFitter2) {
        // without a scale the whole range is handed over at once
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // Entry zero stays the threshold for the whole walk, so the table must hold at least one
        // entry.
        double threshold = TableLookup.values[0];
        Profiler.a();
        while (true) {
            double other = 0.0d;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, a scale of 500 gives other = threshold - 0.5.
                other = threshold - SplineInterpolator.scale * 0.001d;
                int index = start;
                // advance while the next entry is still below the threshold
                while (index < bufferLimit - 1 && TableLookup.values[index + 1] < threshold) {
                    index++;
                }
                value = threshold;
                end = index;
            } else {
                // The span is at least one entry because the MathUtil.a result is raised to 1;
                // with start 4 and a result of 3, end is 6.
                end = Math.max(MathUtil.a(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    other = TableLookup.values[end];
                }
            }
            boolean matched;
            // A range running past the table emits nothing.
            if (end >= bufferLimit) {
                matched = false;
            } else {
                // SURFACE keeps value, OCEAN_FLOOR takes other, and any other filter averages
                // them; 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        value = 0.5d * (other + value);
                    } else {
                        value = other;
                    }
                }
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    // Without a match only a value is passed, with no index range.
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0d);
                }
            }
            // the start moves past the segment in fixed mode or after a match; otherwise start
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }

    /** The walk as its subclasses name it; this one hands the whole table on at once. */
    public void write(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
