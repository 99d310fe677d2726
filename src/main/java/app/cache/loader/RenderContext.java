package app.cache.loader;

public class RenderContext {
    /** The console the render callbacks write their lines to. */
    public final app.curve8.Console console = new app.curve8.Console();
}
