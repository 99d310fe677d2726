package app.curve14;

public enum CurveDefaults {
    DEFAULT,
    OPEN,
    CLEAR,
    SPARSE,
    EMPTY,
    WEAPON,
    DEFAULT_LENGTH,
    DEFAULT_SIZE;
}
