package shared.runtime.core.flags;

public enum Anchor {
    START,
    END;
}
