package wire.stream.codecs;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * Bytes written as their count, as a VarInt, followed by the bytes.
 */
public class ByteArrayCodec extends TypeDescriptor<byte[]> {

    public ByteArrayCodec() {
        super(byte[].class);
    }

    @Override
    public Object decode(ByteBuf in) {
        byte[] bytes = new byte[TypeDescriptor.VAR_INT.readVarInt(in)];
        in.readBytes(bytes);
        return bytes;
    }

    @Override
    public void encode(ByteBuf out, Object value) {
        byte[] bytes = (byte[]) value;
        TypeDescriptor.VAR_INT.writeVarInt(out, bytes.length);
        out.writeBytes(bytes);
    }
}
