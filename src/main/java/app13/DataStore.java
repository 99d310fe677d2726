package app13;

public class DataStore<T> {
}
