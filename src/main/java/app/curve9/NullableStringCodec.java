/*
 * Writes a possibly null String as a boolean presence flag, followed by the shared string
 * descriptor's encoding only when the flag is true, and reads it back in the same order. The
 * generic decode and encode overrides route through these two helpers. resolve walks TableLookup
 * values up to the buffer limit and hands spans to SplineInterpolator as segments or points,
 * unless the tolerance is zero, when SplineInterpolator.create does the whole job.
 */
package app.curve9;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class NullableStringCodec extends TypeDescriptor {

    public NullableStringCodec() {
        super(String.class);
    }

    public String readNullableString(ByteBuf in) throws Exception {
        if (in.readBoolean()) {
            return TypeDescriptor.stringType2.decode(in);
        } else
            return null;
    }

    public void writeNullableString(ByteBuf out, String val) throws Exception {
        if (val != null) {
            out.writeBoolean(true);
            TypeDescriptor.stringType2.encode(out, val);
        } else {
            out.writeBoolean(false);
        }
    }

    @Override
    public Object decode(ByteBuf in) throws Exception {
        return readNullableString(in);
    }

    @Override
    public void encode(ByteBuf out, Object val) throws Exception {
        // A null value writes a false flag; a non-null value that is not a String fails at this
        // cast.
        writeNullableString(out, (String)val);
    }

    @Override
    public void resolve(RenderTask renderTask, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        var count = 0;
        final var limit = RenderTask.getBufferLimit();
        // prev stays at the first sample for the whole loop, so every comparison below is against
        // values[0].
        var prev = TableLookup.values[0];
        Profiler.begin();
        while(true) {
            double next = 0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.mode != Mode.COLLECTING) {
                // For example, prev 10 with tolerance 2 gives next 9.998.
                next = prev - SplineInterpolator.tolerance * 0.001;
                end = count;
                // advance while the following samples stay below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < prev)
                    end++;
                value = prev;
                last = end;
            } else {
                // The span holds max(round(tolerance), 1) entries starting at count; tolerance 3
                // and count 4 give end 6, covering entries 4 to 6.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + count - 1;
                value = TableLookup.values[count];
                last = end;
                if (end < limit)
                    next = TableLookup.values[end];
            }
            // A span that runs past the buffer makes nothing, and end is reset so it acts as a
            // false flag below.
            if (last >= limit) {
                end = 0;
            } else {
                // FULL keeps value, SURFACE takes next, and any other phase uses the midpoint,
                // e.g. next 9.998 and value 10 give 9.999.
                if (SplineInterpolator.phase != Phase.FULL) {
                    if (SplineInterpolator.phase != Phase.SURFACE)
                        value = 0.5 * (next + value);
                    else
                        value = next;
                }
                // end now serves as a flag: it is 1 only in PARTIAL mode when the current entry is
                // below the first sample.
                if (SplineInterpolator.mode != Mode.PARTIAL || !(TableLookup.values[count] < prev))
                    end = 0;
                else
                    end = 1;
                if (SplineInterpolator.mode == Mode.COLLECTING || end != 0)
                    SplineInterpolator.createSegment(renderTask, value, count, last);
                else
                    SplineInterpolator.createPoint(RenderTask.current(), value, 0.0);
            }
            // count moves past the span in COLLECTING mode or when a segment was made; otherwise
            // count moves on by one entry.
            if (SplineInterpolator.mode == Mode.COLLECTING || end != 0)
                count = last + 1;
            else
                count++;
            // Ends once count passes the last index below the limit.
            if (count > limit - 1)
                return;
        }
    }
}
