package app.curve16;

public enum SampleMode {
    FIRST,
    THIRD,
    SECOND;
}
