package app.render3;

public enum SolveMode {
    DEFAULT;
}
