package app2;

public class ChunkFactory<T> {
	public ChunkFactory() {
	}
}
