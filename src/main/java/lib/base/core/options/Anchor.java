package lib.base.core.options;

public enum Anchor {
    START, END;
}
