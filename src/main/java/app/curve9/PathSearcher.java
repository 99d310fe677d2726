package app.curve9;

public class PathSearcher extends app.cache.loader.ChunkCache {
}
