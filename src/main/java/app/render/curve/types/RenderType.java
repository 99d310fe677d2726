package app.render.curve.types;

public class RenderType {
    public static final RenderType CUSTOM = new RenderType();

    public RenderType() {
    }
}
