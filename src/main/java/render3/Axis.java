package render3;

public enum Axis {
    X,
    Y,
    Z;
}
