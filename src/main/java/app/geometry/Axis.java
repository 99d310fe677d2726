package app.geometry;

public enum Axis {
    X,
    Z
}
