package engine.curve;

public class ChunkGenerator2 {
}
