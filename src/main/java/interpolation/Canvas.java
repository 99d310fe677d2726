package interpolation;

public enum Canvas {
    DEFAULT;
}
