/*
 * Writes three string-to-int-array maps from Codec2 to a Settings writer, and splits the
 * TableLookup.values buffer into segments for SplineInterpolator. accept writes the primary,
 * tertiary and secondary maps in that order, so a reader must read them back in the same order.
 * appendSpline walks indices from 0 toward RenderTask.getBufferLimit(). Each segment end comes
 * either from a tolerance-based width or from a scan against the first sample. Each segment is
 * then appended or reported, depending on SplineInterpolator.mode and kind.
 */
package app.cache.loader;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import java.util.Map;

import app.TypeDescriptor;
import app.curve10.Canvas7;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.layout.Settings;
import app.layout.ThrowingConsumer;
import app.search.Codec2;
import app5.TaskDispatcher;

public class FocusAction implements ThrowingConsumer
{
    /**
     * Kept as given; neither method here reads it.
     */
    public final TaskDispatcher source;

    public FocusAction(final TaskDispatcher dispatcher)
    {
        this.source = dispatcher;
    }

    @Override
    public void accept(final Settings writer) throws Exception {
        // Each map is written as its entry count and then key/array pairs, so a reader knows how
        // many pairs follow.
        writer.write(TypeDescriptor.holderC, Codec2.primary.size());
        for (final Map.Entry<String, Integer[]> entry : Codec2.primary.entrySet()) {
            writer.write(TypeDescriptor.stringType2, entry.getKey());
            // The boxed Integer[] is turned into a primitive array first, because the writer is
            // given primitiveIntArrayType.
            writer.write(TypeDescriptor.primitiveIntArrayType, Canvas7.toPrimitive(entry.getValue()));
        }
        writer.write(TypeDescriptor.holderC, Codec2.tertiary.size());
        for (final Map.Entry<String, Integer[]> entry3 : Codec2.tertiary.entrySet()) {
            writer.write(TypeDescriptor.stringType2, entry3.getKey());
            writer.write(TypeDescriptor.primitiveIntArrayType, Canvas7.toPrimitive(entry3.getValue()));
        }
        writer.write(TypeDescriptor.holderC, Codec2.secondary.size());
        for (final Map.Entry<String, Integer[]> entry2 : Codec2.secondary.entrySet()) {
            writer.write(TypeDescriptor.stringType2, entry2.getKey());
            writer.write(TypeDescriptor.primitiveIntArrayType, Canvas7.toPrimitive(entry2.getValue()));
        }
    }

    /**
     * When tolerance is nonzero, TableLookup.values must hold at least one entry, because index 0
     * is read before the loop.
     */
    public void appendSpline(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the
        // segmenting.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int end = RenderTask.getBufferLimit();
        final double reference = TableLookup.values[0];
        Profiler.start();
        do {
            double threshold = 0.0D;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by a thousandth, so a tolerance of 2.0 sets threshold to
                // reference minus 0.002.
                threshold = reference - SplineInterpolator.tolerance * 0.001;
                last = start;
                // advance while the following sample is still below the reference value
                while (last < end - 1 && TableLookup.values[last + 1] < reference) {
                    ++last;
                }
                value = reference;
            }
            else {
                // The window is at least one entry wide, so with start 4 and a width of 3, last is
                // 6.
                last = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < end) {
                    // Past the buffer end, threshold stays 0.0, but no value is used because last
                    // >= end.
                    threshold = TableLookup.values[last];
                }
            }
            boolean reached = false;
            if (last < end) {
                // pick the start value, the end value or their midpoint
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        value = 0.5 * (threshold + value);
                    }
                    else {
                        value = threshold;
                    }
                }
                // reached holds only in TIMED mode when the segment's first sample lies below the
                // reference.
                reached = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || reached) {
                    SplineInterpolator.append(task, value, start, last);
                }
                else {
                    // Samples not appended are reported against the current task with 0.0.
                    SplineInterpolator.report(RenderTask.current(), value, 0.0);
                }
            }
            // start moves past the segment when it was appended. Otherwise start moves on by
            // one entry.
            start = (SplineInterpolator.mode == Phase.NONE || reached) ? last + 1 : start + 1;
        } while (start <= end - 1);
    }
}
