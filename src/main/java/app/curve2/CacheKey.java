package app.curve2;

public class CacheKey<T> {
}
