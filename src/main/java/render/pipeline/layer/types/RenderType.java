package render.pipeline.layer.types;

public enum RenderType {
    PARTICLE;
}
