package app.render.curve;

public enum RenderType {
    CURVE,
    DEFAULT,
    PARTICLE,
    SPRITE,
    TRANSLUCENT,
    nala;
}
