package app.curve4;

public enum HandlerRegistry {
    INSTANCE
}
