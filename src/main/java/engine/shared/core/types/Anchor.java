package engine.shared.core.types;

public enum Anchor {
    START,
    END;
}
