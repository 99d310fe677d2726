package app.plot.view;

/** A handler the curve plugin registers; it keeps the registry it was made for. */
public class SplineView {
    public final app.curve4.HandlerRegistry source;

    public SplineView(app.curve4.HandlerRegistry registry) {
        this.source = registry;
    }
}
