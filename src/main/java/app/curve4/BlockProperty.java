package app.curve4;

public class BlockProperty<T> {
}
