package app.curve8;

public enum AttributeKey2 {
    DEFAULT,
    KEY,
    LOWER,
    RAISE,
    key;
}
