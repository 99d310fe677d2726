package gen.curve;

public class ChunkGenerator2 {
	public ChunkGenerator2() {
	}
}
