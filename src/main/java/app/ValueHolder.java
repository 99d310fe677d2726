package app;

public class ValueHolder<T> {
}
