package data;

public class Lazy<T, U> {
}
