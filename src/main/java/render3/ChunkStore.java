package render3;

public class ChunkStore {
}
