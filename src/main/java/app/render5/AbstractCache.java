package app.render5;

public abstract class AbstractCache<T> {
}
