package app.render3;

public abstract class ChunkCache<T> {
}
