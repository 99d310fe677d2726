package app.render5;

public interface Resolver<T> {
    default Object resolve(Runnable runnable) {
        return null;
    }
}
