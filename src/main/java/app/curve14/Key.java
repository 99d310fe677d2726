package app.curve14;

public class Key<T> {
}
