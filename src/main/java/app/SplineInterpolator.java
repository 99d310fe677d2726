package app;

/** A handler the curve plugin registers; it keeps the registry it was made for. */
public class SplineInterpolator {
    public final app.curve4.HandlerRegistry source;

    public SplineInterpolator(app.curve4.HandlerRegistry registry) {
        this.source = registry;
    }
}
