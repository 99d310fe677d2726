package app.curve17;

public interface ResultProvider<T> {
}
