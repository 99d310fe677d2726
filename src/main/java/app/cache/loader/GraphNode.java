package app.cache.loader;

public interface GraphNode {
}
