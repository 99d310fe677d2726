package level.region;

public class ChunkRegion {
}
