package terrain.noise;

public class ChunkGenerator2 {
}
