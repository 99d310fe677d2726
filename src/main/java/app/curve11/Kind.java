package app.curve11;

/** The type of the numbers a vertex element holds. */
public enum Kind {
    FLOAT,
    UNSIGNED_BYTE,
    SHORT,
    BYTE;
}
