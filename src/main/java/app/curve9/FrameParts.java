package app.curve9;

public enum FrameParts {
    DEFAULT,
    KNOB,
    TEXTURE;
}
