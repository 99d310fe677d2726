package app.render;

public enum RenderDefaults {
    DEFAULT_STRATEGY;
}
