package app.curve20;

public class Builder<T, U> {
}
