package wire;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * Bytes that take up the rest of the buffer, written as they are, with no count.
 */
public class ByteBufferCodec extends TypeDescriptor<byte[]> {

    public ByteBufferCodec() {
        super(byte[].class);
    }

    @Override
    public Object decode(ByteBuf in) {
        byte[] bytes = new byte[in.readableBytes()];
        in.readBytes(bytes);
        return bytes;
    }

    @Override
    public void encode(ByteBuf out, Object value) {
        out.writeBytes((byte[]) value);
    }
}
