package spatial;

public enum Axis {
    Y;
}
