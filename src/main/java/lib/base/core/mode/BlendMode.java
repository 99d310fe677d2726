package lib.base.core.mode;

public enum BlendMode {
    NONE,
    REPLACE;
}
