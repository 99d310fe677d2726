package phases;

public enum Axis {
    X,
    Y,
    Z;
}
