package render;

public enum Renderers {
    SOLID;
}
