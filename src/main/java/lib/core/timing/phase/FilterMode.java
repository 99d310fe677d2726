package lib.core.timing.phase;

public enum FilterMode {
    NONE, PREVIOUS;
}
