package lib.support.common.modes;

public enum Anchor {
    START,
    END;
}
