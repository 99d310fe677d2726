package app;

public class DataParameter<T> {
}
