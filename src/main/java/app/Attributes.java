package app;

public enum Attributes {
    AXIS,
    GRID,
    LABEL;
}
