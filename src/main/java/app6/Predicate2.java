/*
 * Declares a predicate, serialized by a type-dispatched codec, whose sweep walks
 * TableLookup.values up to RenderTask's buffer limit. The sweep's behavior depends on the static
 * tolerance, mode and kind fields of SplineInterpolator. Each pass picks an end index and a value,
 * hands it to SplineInterpolator, and then moves start forward.
 */
package app6;

import lib.common.core.Profiler;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.PredicateType;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.CodecUtil;

public abstract class Predicate2 {
    /**
     * The "predicate_type" field is chosen by getType on encode, and that type's codec reads the
     * rest on decode.
     */
    public static final Codec<Predicate2> CODEC = CodecUtil.PREDICATE_TYPE.dispatch("predicate_type", Predicate2::getType, PredicateType::codec);

    public abstract boolean test(Vector3 v, Vector3 x, Vector3 y, Random r);

    public abstract PredicateType<?> getType();

    /** The same sweep over a box given as bounds. */
    public void sweepCollide(RenderTask task, bounds.Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }

    public void sweepCollide(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the walk entirely and defers to create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double previous = 0.0;
            double value;
            int index;
            if (SplineInterpolator.mode != Phase.STEP) {
                // Looks back by a thousandth of the tolerance, so a tolerance of 2.0 gives first -
                // 0.002.
                previous = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // advance while the following entry still lies before first
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
            } else {
                // STEP spans floor(tolerance) entries, at least one; a tolerance of 2.7 from start
                // 0 gives index 1, value values[0] and previous values[1].
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (index < limit) {
                    previous = TableLookup.values[index];
                }
            }

            boolean advance;
            // An index past the buffer applies nothing, but start still advances below.
            if (index >= limit) {
                advance = false;
            } else {
                // CURRENT keeps value, PREVIOUS takes previous, and any other kind averages them,
                // so 1.0 and 3.0 give 2.0.
                if (SplineInterpolator.kind != Mode.CURRENT) {
                    if (SplineInterpolator.kind != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }

                // Only SCAN can advance, and only while the start entry lies before first.
                advance = SplineInterpolator.mode == Phase.SCAN && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.STEP || advance) {
                    SplineInterpolator.applyRange(task, value, start, index);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // move past the handled entry; otherwise start moves on by one entry
            int next;
            if (SplineInterpolator.mode == Phase.STEP || advance) {
                next = index + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // Ends once start would pass the last entry, which also covers a limit of zero or one.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
