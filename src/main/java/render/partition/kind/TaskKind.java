package render.partition.kind;

public enum TaskKind {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
