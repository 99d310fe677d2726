package encoding;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * Whole numbers written in groups of seven bits, lowest first, each byte but the last with its
 * high bit set; small numbers take one byte.
 */
public class VarIntCodec extends TypeDescriptor<Integer> {

    public VarIntCodec() {
        super("VarInt", Integer.class);
    }

    public int readVarInt(ByteBuf in) {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            if (shift > 28) {
                throw new IllegalArgumentException("VarInt longer than 5 bytes");
            }
            b = in.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    public void writeVarInt(ByteBuf out, int value) {
        while ((value & ~0x7F) != 0) {
            out.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.writeByte(value);
    }

    public int read(ByteBuf in) {
        return readVarInt(in);
    }

    public void write(ByteBuf out, int value) {
        writeVarInt(out, value);
    }

    @Override
    public Object decode(ByteBuf in) {
        return readVarInt(in);
    }

    @Override
    public void encode(ByteBuf out, Object value) {
        writeVarInt(out, (Integer) value);
    }
}
