package dsp;

import io.netty.buffer.ByteBuf;
import java.util.UUID;

import app.TypeDescriptor;

/**
 * UUIDs as two longs, the most significant half first.
 */
public class UuidCodec extends TypeDescriptor<UUID> {
    public UuidCodec() {
        super("UUID", UUID.class);
    }

    @Override
    public Object decode(ByteBuf in) {
        return new UUID(in.readLong(), in.readLong());
    }

    @Override
    public void encode(ByteBuf out, Object value) {
        UUID uuid = (UUID) value;
        out.writeLong(uuid.getMostSignificantBits());
        out.writeLong(uuid.getLeastSignificantBits());
    }
}
