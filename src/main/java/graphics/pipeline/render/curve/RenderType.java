package graphics.pipeline.render.curve;

public enum RenderType {
    CUSTOM
}
