package app.curve2;

public class PathFinder extends app.cache.loader.ChunkCache {
}
