package render;

public enum Axis {
    X;
}
