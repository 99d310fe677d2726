package engine.core.base.types;

public enum Anchor {
    END,
    START;
}
