package app.curve21;

public enum Operators {
    AND,
    COMPARE,
    INTERSECT
}
