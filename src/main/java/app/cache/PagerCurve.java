package app.cache;

import app.TypeDescriptor;
import app.search3.Curve;

/**
 * The type descriptor of Curve values.
 */
public class PagerCurve extends TypeDescriptor<Curve> {
    public PagerCurve() {
        super(Curve.class);
    }
}
