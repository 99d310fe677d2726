package app.search5.render;

public enum RenderType {
    PARTICLE
}
