package app.curve13;

/**
 * Makes one result out of the parts of a thing that may come as two parts together, as one part
 * alone, or as none. Implementations give one name of each form; each name answers for the other.
 */
public interface Converter<K, V> {
    /** The result for two parts taken together. */
    default V combine(K first, K second) {
        return pairOf(first, second);
    }

    /** The result for one part alone. */
    default V convert(K value) {
        return wrap(value);
    }

    /** The result when there is no part. */
    default V identityFunction() {
        return empty();
    }

    default V empty() {
        return identityFunction();
    }

    default V fallback() {
        return empty();
    }

    default V wrap(K value) {
        return convert(value);
    }

    default V pairOf(K first, K second) {
        return combine(first, second);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    default void interpolate(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
