package search;

public enum Accessors {
    KEY_COUNT;
}
