package graphics.render.curve.type;

public enum RenderType {
    BOX;
}
