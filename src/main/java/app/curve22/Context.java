package app.curve22;

public class Context<T, U> {
}
