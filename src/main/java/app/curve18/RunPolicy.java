package app.curve18;

public enum RunPolicy {
    RUN_ONE;
}
