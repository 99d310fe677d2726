package app.curve5;

/** A handler the curve plugin registers; it keeps the registry it was made for. */
public class RenderTask {
    public final app.curve4.HandlerRegistry source;

    public RenderTask(app.curve4.HandlerRegistry registry) {
        this.source = registry;
    }
}
