package cache.loader.keys;

public class ShapeContext {
}
