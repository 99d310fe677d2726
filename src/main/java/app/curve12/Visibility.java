package app.curve12;

public enum Visibility {
    VISIBLE,
    HIDDEN;

    public boolean isVisible() {
        return this == VISIBLE;
    }
}
