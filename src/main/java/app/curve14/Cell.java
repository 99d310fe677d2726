package app.curve14;

public class Cell<T> {
}
