package app;

public class KeyExtractor<T> {
}
