package app.text.layout;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;

/**
 * Float values, read and written as 4-byte floats; other numbers are narrowed to float.
 */
public class FloatCodec extends TypeDescriptor<Float> {
    public FloatCodec() {
        super("Float", Float.class);
    }

    public float readFloat(ByteBuf in) {
        return in.readFloat();
    }

    public void writeFloat(ByteBuf out, float value) {
        out.writeFloat(value);
    }

    @Override
    public Object decode(ByteBuf in) throws Exception {
        return in.readFloat();
    }

    @Override
    public void encode(ByteBuf out, Object value) throws Exception {
        out.writeFloat((Float) map(value));
    }

    @Override
    public Object map(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1.0F : 0.0F;
        }
        return (Float) value;
    }
}
