package client.render.curve.type;

public class RenderType {
    public static final RenderType PARTICLE = new RenderType();

    public RenderType() {
    }
}
