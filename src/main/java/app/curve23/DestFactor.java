package app.curve23;

public enum DestFactor {
    ONE_MINUS_SRC_ALPHA,
    ZERO
}
