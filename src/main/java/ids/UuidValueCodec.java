package ids;

import java.util.UUID;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * A UUID written as two longs, the most significant half first.
 */
public class UuidValueCodec extends TypeDescriptor<UUID> {

    public UuidValueCodec() {
        super(UUID.class);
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
