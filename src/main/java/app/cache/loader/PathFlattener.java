package app.cache.loader;

public class PathFlattener {
}
