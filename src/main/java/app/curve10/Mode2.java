package app.curve10;

public enum Mode2 {
    DEFAULT,
    ENTITY,
    LAND,
    STANDARD,
    WATER,
    AIR,
    FIRST,
    SECOND,
    THIRD;
}
