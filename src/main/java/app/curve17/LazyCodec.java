/*
 * Supplies a codec by applying the stored builder to this context, and writes TableLookup.values
 * by splitting the entries into groups, drawing each group as a range or as a marker. The write
 * loop moves a start index from 0 towards the buffer limit. Static SplineInterpolator settings
 * decide the group size, the drawn position and how far the index advances.
 */
package app.curve17;

import engine.base.core.Profiler;
import engine.base.core.math.MathUtil;
import engine.base.core.option.Mode;
import engine.base.core.option.Phase;

import com.mojang.serialization.Codec;

import java.util.function.Function;

import app.layout.TypedParser;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.ParseContext;

import app.curve15.RenderTask;

public final class LazyCodec extends ParseContext {
    /**
     * Receives this context on every getCodec call.
     */
    public final Function builder;

    public LazyCodec(boolean strict, TypedParser arguments, Function builder) {
        super(strict, arguments);
        this.builder = builder;
    }

    @Override
    public Codec getCodec() {
        // The result is cast without a check, so a builder returning a non-Codec fails here with
        // ClassCastException.
        return (Codec) this.builder.apply(this);
    }

    @Override
    public void write(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance everything is drawn in one pass.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.drawAll(this, task);
            return;
        }
        // cx is the start of the current group; first is read once and every non-NONE group
        // compares against it.
        int cx = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double bound = 0.0;
            int idx;
            double position;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The bound lies tolerance thousandths below first, e.g. first 10 and tolerance 2
                // give 9.998.
                bound = first - SplineInterpolator.tolerance * 0.001;
                // Extend the group over the following entries that lie below the first value.
                idx = cx;
                // The check stops idx at limit - 1, so idx + 1 stays inside the buffer.
                while (idx < limit - 1 && TableLookup.values[idx + 1] < first) {
                    idx++;
                }
                position = first;
                last = idx;
            } else {
                // Fixed-size groups: the tolerance gives the number of entries per group.
                idx = Math.max(MathUtil.floorIndex(SplineInterpolator.tolerance), 1) + cx - 1;
                position = TableLookup.values[cx];
                last = idx;
                // A group running past the buffer keeps bound at 0.0 and is not drawn.
                if (idx < limit) {
                    bound = TableLookup.values[idx];
                }
            }

            int next;
            if (last >= limit) {
                // In NONE mode last + 1 is past limit - 1, so the loop ends.
                next = SplineInterpolator.mode == Phase.NONE ? last + 1 : cx;
            } else {
                if (SplineInterpolator.alignment != Mode.START) {
                    if (SplineInterpolator.alignment != Mode.END) {
                        // Any alignment other than START or END uses the midpoint of the group's
                        // start position and its bound.
                        position = 0.5 * (bound + position);
                    } else {
                        position = bound;
                    }
                }
                // Only PARTIAL mode draws a range, and only when the current entry is below first.
                boolean ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[cx] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.drawRange(task, position, cx, last);
                } else {
                    SplineInterpolator.drawMarker(RenderTask.current(), position, 0.0);
                }
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    next = last + 1;
                } else {
                    // A marker advances a single entry, so the next entry starts its own group.
                    next = cx + 1;
                }
            }

            cx = next;
            if (cx > limit - 1) {
                return;
            }
        }
    }
}
