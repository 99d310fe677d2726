package app.curve9;

public enum BlendMode {
    NORMAL;
}
