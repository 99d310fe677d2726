package lib.base.core.mode;

public enum Alignment {
    START,
    END;
}
