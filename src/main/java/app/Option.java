package app;

public enum Option {
    NONE;
}
