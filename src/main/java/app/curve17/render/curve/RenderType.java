package app.curve17.render.curve;

public enum RenderType {
    SMOKE
}
