package basic.uuid;

import java.util.UUID;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * A UUID written as its text form, in the form of render.codec.StringCodec.
 */
public class SecondaryUuidCodec extends TypeDescriptor<UUID> {

    public SecondaryUuidCodec() {
        super(UUID.class);
    }

    @Override
    public Object decode(ByteBuf in) throws Exception {
        return UUID.fromString((String) TypeDescriptor.stringType.decode(in));
    }

    @Override
    public void encode(ByteBuf out, Object value) throws Exception {
        TypeDescriptor.stringType.encode(out, value.toString());
    }
}
