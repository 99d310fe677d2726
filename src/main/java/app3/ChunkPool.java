package app3;

public class ChunkPool {
	public ChunkPool() {
	}
}
