package app.curve11;

public enum Components {
    ALL,
    EMPTY,
    LOOT_TABLE,
    TYPE;
}
