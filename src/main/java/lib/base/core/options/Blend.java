package lib.base.core.options;

public enum Blend {
    NONE, PREVIOUS;
}
