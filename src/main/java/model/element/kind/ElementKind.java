package model.element.kind;

public enum ElementKind {
    FIFTH,
    FIRST,
    FOURTH,
    SECOND,
    SIXTH,
    THIRD;
}
