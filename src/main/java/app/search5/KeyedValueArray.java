/*
 * Supplies codec keys for an array of named entries, and walks a shared value table in segments
 * whose size and reported value depend on static settings in SplineInterpolator. keys emits each
 * entry's serialized name as a string, or just its index as an int when the ops compress maps.
 * render reads the table up to the render task's buffer limit and hands each segment or value to
 * SplineInterpolator.
 */
package app.search5;

import lib.engine.core.Profiler;
import lib.engine.core.options.Mode;
import lib.engine.core.options.Phase;
import lib.engine.core.math.MathUtil;

import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.Keyable;

import java.util.Arrays;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.SerializableName;
import app.curve15.RenderTask;

public final class KeyedValueArray implements Keyable {
    public final SerializableName[] names;

    private static String[] tags;

    public KeyedValueArray(SerializableName[] names) {
        this.names = names;
    }

    /**
     * Keys follow array order, so with two names compressed ops yield 0 and 1.
     */
    public <T> Stream<T> keys(DynamicOps<T> ops) {
        Stream<T> stream = !ops.compressMaps() ? Arrays.<SerializableName>stream(this.names).map(
            SerializableName::getSerializedName).<T>map(ops::createString) : IntStream.range(0, this.names.length).mapToObj(ops::createInt);
        return stream;
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance reports everything in one call and skips segmenting.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.reportAll(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry serves as the threshold for the whole walk.
        double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double adjacent = 0.0D;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.NONE) {
                // The adjacent value sits a small tolerance-scaled step below the threshold, e.g.
                // threshold 10 and tolerance 5 give 9.995.
                adjacent = threshold - SplineInterpolator.tolerance * 0.0010D;
                int scan = start;
                // advance while the following entry is still below the threshold
                while (scan < limit - 1 && TableLookup.values[scan + 1] < threshold) {
                    scan++;
                }
                value = threshold;
                end = scan;
            } else {
                // Fixed-width segment of floor(tolerance) entries, at least one: tolerance 2.7
                // from start 4 gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    adjacent = TableLookup.values[end];
                }
            }
            boolean startBelow = false;
            // A segment whose end reaches the limit is not reported.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind == Mode.HOP) {
                        value = adjacent;
                    } else {
                        // Midpoint blend, e.g. value 4 and adjacent 6 give 5.
                        value = 0.5D * (adjacent + value);
                    }
                }
                startBelow = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < threshold;
                if (SplineInterpolator.phase == Phase.NONE || startBelow) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0D);
                }
            }
            // the range end moves the start forward when the segment was reported; otherwise start
            // moves on by one entry
            if (SplineInterpolator.phase == Phase.NONE || startBelow) {
                start = end + 1;
            } else {
                start++;
            }
            // Start always advances by at least one entry, so the loop ends once it passes the
            // last index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
