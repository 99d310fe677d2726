package curve.chunk;

public class ChunkGenerator2 {
    public Object computeHeight(int value, int value2, Object value3) { return null; }
}
