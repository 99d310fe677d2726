package batch.items.codec;

import app.TypeDescriptor;
import motion.interp.Interpolator;

/**
 * The type descriptor of Interpolator values.
 */
public class InterpolatorCodec extends TypeDescriptor<Interpolator> {

    public InterpolatorCodec() {
        super(Interpolator.class);
    }
}
