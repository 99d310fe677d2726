package app.cache.loader;

public class CubicSpline<T> {
}
