package app.curve14;

public enum Stage {
    ACTIVE;
}
