package batch.items.codec;

import io.netty.buffer.ByteBuf;

import app.TypeDescriptor;
import motion.interp.Interpolator;

/**
 * Interpolator values as three ints, origin, length and step, in the form of TripleIntCodec.
 */
public class InterpolatorCodec extends TypeDescriptor<Interpolator> {

    public InterpolatorCodec() {
        super(Interpolator.class);
    }

    @Override
    public Object decode(ByteBuf in) throws Exception {
        int origin = TypeDescriptor.INT.<Integer>decode(in);
        int length = TypeDescriptor.INT.<Integer>decode(in);
        int step = TypeDescriptor.INT.<Integer>decode(in);
        return new Interpolator(origin, length, step);
    }

    @Override
    public void encode(ByteBuf out, Object value) throws Exception {
        Interpolator interpolator = (Interpolator) value;
        TypeDescriptor.INT.write(out, interpolator.getOrigin());
        TypeDescriptor.INT.write(out, interpolator.getLength());
        TypeDescriptor.INT.write(out, interpolator.getStep());
    }
}
