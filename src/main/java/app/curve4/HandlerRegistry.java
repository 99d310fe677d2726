package app.curve4;

/**
 * The owner that the handlers of a pipeline are created for and keep.
 */
public interface HandlerRegistry {
}
