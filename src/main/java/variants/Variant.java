package variants;

public enum Variant {
    PRIMARY,
    SECONDARY,
    TERTIARY;
}
