package lib.core.base.enums;

public enum Variant {
    PLAIN,
    LOWER;
}
