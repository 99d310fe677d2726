package world.gen;

public class ChunkGenerator2 {
	public ChunkGenerator2() {
	}
}
