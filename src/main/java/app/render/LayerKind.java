package app.render;

public enum LayerKind {
    SEGMENT;
}
