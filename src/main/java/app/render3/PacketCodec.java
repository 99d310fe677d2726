/*
 * Reads and writes items as a one-byte header followed by a payload handled by the item's protocol
 * codec. The header's top three bits hold the protocol id and its low five bits the item id. The
 * resolve method walks TableLookup values in index ranges and passes each range to
 * SplineInterpolator as a segment or a point. Because it reads static state from both classes,
 * that state must be set before resolve runs.
 */
package app.render3;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import io.netty.buffer.ByteBuf;

import app.aim.Protocol;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve19.Item2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render7.CurveMetadataType;

public class PacketCodec extends CurveMetadataType {

    public PacketCodec() {
    }

    public Item2 decodePacket(ByteBuf input) throws Exception {
        // readByte returns a signed value, but the masks keep only header bits, so a header of
        // 0x45 still splits into protocol 2 and item 5.
        final int id_protocol = input.readByte();
        
        // 0x7F means no item, so null is returned and no payload bytes are consumed.
        if (id_protocol != 0x7F) {
        	final Protocol protocol = Protocol.fromId((id_protocol & 0xE0) >> 0x5);
        
            return new Item2(id_protocol & 0x1F, protocol, protocol
                .getCodec().decode(input));
        } 
        return null;
    }

    public void encodePacket(ByteBuf output, Item2 container) throws Exception {
        final int header = container.getProtocol().getId() << 0x5 | container
            .getItemId() & 0x1F;
        // The check is on the low byte because writeByte drops higher bits; protocol 3 with item
        // 31 gives 0x7F and would read back as no item.
        if ((header & 0xFF) == 0x7F) {
            throw new IllegalArgumentException("Header 0x7F is reserved for no item");
        }
        output.writeByte(header);        
        container.getProtocol().getCodec().encode(output, container.getData());
    }

    @Override
    public Object decode(ByteBuf input) throws Exception {
        return decodePacket(input);        
    }

    @Override
    public void encode(ByteBuf output, Object value) throws Exception {
        encodePacket(output, (Item2) value);
    }

    @Override
    public void resolve(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to create instead of walking ranges.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int clip_start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double origin = TableLookup.values[0];
        Profiler.tick();

        while (true) {
            double next_value = 0.0;
            double value;
            int clip_end;

            if (SplineInterpolator.mode != Phase.NONE) {
                next_value = origin - SplineInterpolator.tolerance * 0.001;
                clip_end = clip_start;
                // The range grows while the next table value stays below the first one.
                while (clip_end < limit - 1
                        && TableLookup.values[clip_end + 1] < origin) {
                    clip_end++;
                }
                value = origin;
            } else {
                // A rounded width w, at least 1, ends the range at clip_start + w - 1, so start 4
                // with width 3 ends at 6.
                clip_end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + clip_start - 1;
                value = TableLookup.values[clip_start];
                if (clip_end < limit) {
                    next_value = TableLookup.values[clip_end];
                }
            }

            boolean partial = false;
            // A range ending at or beyond the limit adds nothing, but clip_start still advances.
            if (clip_end < limit) {
                // the range takes its start value, its end value or the mean of both
                if (SplineInterpolator.currentMode != Mode.START) {
                    if (SplineInterpolator.currentMode == Mode.END) {
                        value = next_value;
                    } else {
                        value = 0.5 * (next_value + value);
                    }
                }

                partial = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[clip_start] < origin;

                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.addSegment(task, value, clip_start, clip_end);
                } else {
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                }
            }

            // the mode is read again here, after the interpolator may have changed it
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                // Skipping past the whole range keeps ranges apart; the other branch moves one
                // index, so its ranges overlap.
                clip_start = clip_end + 1;
            } else {
                clip_start++;
            }

            // The loop ends once no index is left to start a range.
            if (clip_start > limit - 1) {
                return;
            }
        }
    }
}
