package core.base.common.types;

public enum Anchor {
    END,
    START;
}
