package render;

public enum Align3 {
    BOTTOM,
    CENTER;
}
