package app.curve;

/** Generates the chunks of a world of the given height. */
public class ChunkGenerator2 {
    private final int height;

    public ChunkGenerator2(int height) {
        this.height = height;
    }

    /** How many blocks high the generated world is. */
    public int getHeight() {
        return this.height;
    }
}
