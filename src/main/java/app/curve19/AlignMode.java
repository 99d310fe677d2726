package app.curve19;

public enum AlignMode {
    CHANGE,
    REMOVE;
}
