package app.curve17;

import java.util.Optional;
import java.util.function.BiFunction;

public interface Plugin {
    Object DEFAULT = null;

    void execute(Object value, Object value2);

    Object query(Object value, Object value2, boolean flag);

    void register(Object value, Object value2);

    void setHook(Object value, Object value2);

    Optional<Object> applyTo(BiFunction biFunction);

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    default void sampleCurve(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
