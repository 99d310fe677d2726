package world.curve;

public class ChunkGenerator2 {
}
