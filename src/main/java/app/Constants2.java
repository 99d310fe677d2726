package app;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

/**
 * The type descriptors (app.TypeDescriptor), under the name this package reads them by.
 */
public class Constants2<T> extends TypeDescriptor<T> {
    // The forms the boss bar packet writes its values in.
    public static final TypeDescriptor<java.util.UUID> UUID_VALUE = TypeDescriptor.uuidType;
    public static final TypeDescriptor<Integer> INT_VALUE = TypeDescriptor.varIntType;
    public static final TypeDescriptor<Float> FLOAT_VALUE = TypeDescriptor.floatType;
    public static final TypeDescriptor<Byte> BYTE_VALUE = TypeDescriptor.byteType;

    public Constants2() {
        super(Object.class);
    }

    public Constants2(Class<? super T> type) {
        super(type);
    }

    public Constants2(String name, Class<? super T> type) {
        super(name, type);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void process(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
