package app.cache.loader;

public class NodeKey {
}
