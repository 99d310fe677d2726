package engine.cache.loader;

public class PathStyle {
}
