package app;

public enum Predicates2 {
    ACTIVE,
    ALL,
    DEFAULT_FILTER,
    RANGE,
    TARGETABLE,
    VALID_ENTITY;
}
