package gen.curve;

/** A chunk generator; the fuller generators (HeightRange) stand under it. */
public class ChunkGenerator2 extends world.gen.ChunkGenerator2 {
	public ChunkGenerator2() {
	}
}
