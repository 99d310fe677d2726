package app.layout;

public enum Vertex {
    INSTANCE;
}
