package app.curve16;

public enum Point2 {
    ZERO;
}
