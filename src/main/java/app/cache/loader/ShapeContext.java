package app.cache.loader;

public class ShapeContext {
}
