package app.curve15;

public enum Axis2 {
    HORIZONTAL;
}
