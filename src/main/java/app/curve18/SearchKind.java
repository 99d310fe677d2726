package app.curve18;

public enum SearchKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH;
}
