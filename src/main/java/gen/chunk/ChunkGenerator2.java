package gen.chunk;

public class ChunkGenerator2 {
}
