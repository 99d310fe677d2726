package app.curve4;

public class Key<T> {
}
