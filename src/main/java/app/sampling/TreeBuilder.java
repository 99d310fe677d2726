package app.sampling;

public abstract class TreeBuilder<T> {
}
