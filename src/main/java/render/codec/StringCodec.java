package render.codec;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * Text written as the length of its UTF-8 bytes, as a VarInt, followed by the bytes.
 */
public class StringCodec extends TypeDescriptor<String> {

    public StringCodec() {
        super(String.class);
    }

    @Override
    public Object decode(ByteBuf in) {
        byte[] bytes = new byte[TypeDescriptor.VAR_INT.readVarInt(in)];
        in.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void encode(ByteBuf out, Object value) {
        byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
        TypeDescriptor.VAR_INT.writeVarInt(out, bytes.length);
        out.writeBytes(bytes);
    }
}
