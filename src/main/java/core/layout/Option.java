package core.layout;

public enum Option {
    DEFAULT;
}
