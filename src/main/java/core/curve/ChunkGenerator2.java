package core.curve;

public class ChunkGenerator2 {
}
