package app12;

public enum PathOptions {
    DEFAULT;
}
