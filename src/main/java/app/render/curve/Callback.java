package app.render.curve;

/**
 * A single-method hook that receives its arguments as an untyped array.
 */
public interface Callback {
    void invoke(Object[] args);
}
