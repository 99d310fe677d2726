package app.curve16;

public enum Defaults {
    STYLE;
}
