package app.animation.curve;

/**
 * Empty interface; implementers inherit no methods from it.
 */
public interface Listener {
}
