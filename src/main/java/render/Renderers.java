package render;

/** Materials models are drawn with; the host gives each its texture and layer. */
public final class Renderers {
    public static final app.curve11.Query SOLID = new app.curve11.Query();

    private Renderers() {
    }
}
