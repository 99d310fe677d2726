package app.curve12;

public class ChunkStorage<T> {
}
