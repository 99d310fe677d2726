package lib.engine.core.modes;

public enum BlendMode {
    NONE, PREVIOUS;
}
