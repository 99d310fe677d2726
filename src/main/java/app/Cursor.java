package app;

public class Cursor<T> {
}
