package app.curve19;

public enum Decorator {
    DECORATOR_A;
}
