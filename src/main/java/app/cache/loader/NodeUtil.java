package app.cache.loader;

public class NodeUtil {
}
