package app.text.layout;

public enum ShapeOps {
    INFINITE_BOX;
}
