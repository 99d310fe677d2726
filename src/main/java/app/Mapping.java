package app;

public enum Mapping {
    TOP;
}
