/*
 * Converts between a byte buffer and a list of Item2 entries by obtaining a codec from createCodec
 * on each call, and implements resolve, which walks TableLookup.values in segments. The static
 * SplineInterpolator settings decide how each segment is measured and emitted. decode and encode
 * simply delegate to decodeAll and encodeAll.
 */
package sampling;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.numeric.MathUtil;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Item2;

import app7.MetaDataList;

public abstract class AbstractEncoder extends MetaDataList {

    public AbstractEncoder() {
    }

    public abstract TypeDescriptor<Item2> createCodec();

    public abstract void finish(TypeDescriptor<Item2> buffer, ByteBuf context) throws Exception;

    /**
     * Reads entries until the codec returns null. That null ends the list and is never added, so
     * an empty buffer stream yields an empty list.
     */
    public List<Item2> decodeAll(ByteBuf context) throws Exception {
        TypeDescriptor<Item2> buffer = createCodec();
        List<Item2> indices = new ArrayList<>();
        Item2 entry; do {
            entry = (Item2) buffer.decode(context);
            if (entry != null) indices.add(entry);
        } while (entry != null);
        return indices;
    }

    public void encodeAll(ByteBuf context, List<Item2> indices) throws Exception {
        TypeDescriptor<Item2> buffer = createCodec();
        for (Item2 index : indices) buffer.encode(context, index);
        // finish runs even when the list is empty, so the codec can close its output after the
        // last entry.
        finish(buffer, context);
    }

    @Override
    public Object decode(ByteBuf context) throws Exception {
        return decodeAll(context);
    }

    @Override
    public void encode(ByteBuf context, Object input) throws Exception {
        //noinspection unchecked
        encodeAll(context, (List<Item2>) input);
    }

    @Override
    public void resolve(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to SplineInterpolator.create and skips
        // segmenting.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // Requires TableLookup.values to have at least one entry; every segment is compared
        // against this first sample.
        double first = TableLookup.values[0];
        Profiler.start();
        do {
            double threshold = 0.0;
            double offset;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, first 10 and tolerance 500 give a threshold of 10 − 0.5 = 9.5.
                threshold = first - SplineInterpolator.tolerance * 0.001;
                // extend the segment over the following samples that stay below the first one
                int end = index;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                offset = first;
                last = end;
            } else {
                // Segment length is floor(tolerance) with a minimum of one. Tolerance 2.7 at index
                // 0 gives last 1, covering entries 0–1; tolerance 0.4 gives last = index.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                offset = TableLookup.values[index];
                if (last < limit) {
                    threshold = TableLookup.values[last];
                }
            }
            int next;
            // Only the NONE branch can reach this case, because the scan above stops end at limit
            // − 1.
            if (last >= limit) {
                next = SplineInterpolator.mode == Phase.NONE ? last + 1 : index;
            } else {
                // SURFACE keeps offset, OCEAN_FLOOR takes threshold, and any other kind takes the
                // midpoint; offset 4 and threshold 6 give 5.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        offset = 0.5 * (threshold + offset);
                    } else {
                        offset = threshold;
                    }
                }
                // At index 0 values[index] equals first, so a PARTIAL pass there always goes to
                // emitDefault.
                boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emit(task, offset, index, last);
                } else {
                    SplineInterpolator.emitDefault(RenderTask.getDefault(), offset, 0.0);
                }
                // Must match the emit choice above: an emitted segment advances past last;
                // otherwise index moves on by one entry.
                next = SplineInterpolator.mode == Phase.NONE || partial ? last + 1 : index + 1;
            }
            index = next;
        } while (index <= limit - 1);
    }

}
