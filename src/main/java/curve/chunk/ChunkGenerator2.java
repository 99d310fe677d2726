package curve.chunk;

public class ChunkGenerator2 {
    /** The height computeHeight answers; the host's terrain sets it. */
    public int height;

    /** The terrain's height at x, z as the given kind of height map reads it. */
    public int computeHeight(int value, int value2, Object value3) { return this.height; }
}
