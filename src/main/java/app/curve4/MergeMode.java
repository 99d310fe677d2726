package app.curve4;

public enum MergeMode {
    REPLACE
}
