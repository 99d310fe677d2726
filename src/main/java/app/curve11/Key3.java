package app.curve11;

public class Key3<T> {
}
