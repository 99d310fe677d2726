package app.curve8;

import app.TypeDescriptor;
import app.search3.Curve;

/**
 * The type descriptor of Curve values.
 */
public class CacheDescriptor extends TypeDescriptor<Curve> {
    public CacheDescriptor() {
        super(Curve.class);
    }
}
