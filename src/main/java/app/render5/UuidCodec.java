/*
 * Serializes a nullable UUID to a Netty buffer as a presence boolean followed by its most and
 * least significant 64-bit halves, and reads it back in the same order; decode and encode just
 * route through these two methods. resolve walks the shared TableLookup values in passes shaped by
 * SplineInterpolator's step, mode and filter, emitting a range or a single point on each pass.
 */
package app.render5;

import app.core.common.types.Mode;
import app.core.common.types.Phase;
import app.core.common.math.MathUtil;
import app.core.common.Profiler;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import sampling.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class UuidCodec extends Constants2 {
    public UuidCodec() {
        super(UUID.class);
    }

    /**
     * A false flag yields null after consuming only that flag; the two longs must be read
     * most-then-least to match writeUuid.
     */
    public UUID readUuid(ByteBuf buf) {
        if (buf.readBoolean()) {
            return new UUID(buf.readLong(), buf.readLong());
        }
        return null;
    }

    /**
     * Null is written as a lone false flag, which readUuid turns back into null.
     */
    public void writeUuid(ByteBuf buf, UUID uuid) {
        if (uuid != null) {
            buf.writeBoolean(true);
            buf.writeLong(uuid.getMostSignificantBits());
            buf.writeLong(uuid.getLeastSignificantBits());
        } else {
            buf.writeBoolean(false);
        }
    }

    @Override
    public Object decode(ByteBuf buf) throws Exception {
        return readUuid(buf);
    }

    @Override
    public void encode(ByteBuf buf, Object o) throws Exception {
        // The cast throws ClassCastException for a non-UUID object, while a null passes the cast
        // and is written as absent.
        writeUuid(buf, (UUID) o);
    }

    @Override
    public void resolve(RenderTask task,
                        CurveFitter2 fitter) {
        // A zero step hands the whole task to emitAll without walking the table.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.emitAll(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.count();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double previous = 0.0;
            int index;
            double value;
            int end;

            // Outside NONE mode, previous sits a thousandth of a step below first, and the pass
            // ends at the last entry whose successor is not below first.
            if (SplineInterpolator.mode != Phase.NONE) {
                previous = first - SplineInterpolator.step * 0.001;
                index = start;
                // skip the entries that still lie below the first table value
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // In NONE mode a pass covers floor(step) entries, at least one; for example, step
                // 2.5 with start 4 gives index 5, and step 0.4 gives index 4.
                index = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    previous = TableLookup.values[index];
                }
            }

            // A pass that would run past the table emits nothing.
            if (end >= count) {
                index = 0;
            } else {
                // SURFACE keeps value, OCEAN_FLOOR takes previous, and any other filter averages
                // the two; for example, previous 3 and value 5 give 4.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }

                // index is reused from here on as a flag that chooses range emission over a single
                // point.
                if (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first) {
                    index = 1;
                } else {
                    index = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.emitRange(task, value, start, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
            }

            int next;
            // A range pass resumes right after its end, so consecutive ranges never overlap.
            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                next = end + 1;
            } else {
                // The next pass starts one entry later.
                next = start + 1;
            }

            start = next;
            // The loop stops once the next start lies past the last entry.
            if (next > count - 1) {
                return;
            }
        }
    }
}
