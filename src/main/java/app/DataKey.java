package app;

public class DataKey<T> {
}
