package app.render;

/** A handler the curve plugin registers; it keeps the registry it was made for. */
public class ChartPanel {
    public final app.curve4.HandlerRegistry source;

    public ChartPanel(app.curve4.HandlerRegistry registry) {
        this.source = registry;
    }
}
