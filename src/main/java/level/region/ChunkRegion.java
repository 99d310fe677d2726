package level.region;

public class ChunkRegion extends world.curve16.Level3 {
}
