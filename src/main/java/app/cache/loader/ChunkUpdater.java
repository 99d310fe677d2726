package app.cache.loader;

public class ChunkUpdater {
}
