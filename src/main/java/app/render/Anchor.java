package app.render;

public enum Anchor {
    DEFAULT,
    FACE_NADIR;
}
