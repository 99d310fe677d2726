package world.curve;

public class ChunkGenerator2 {
    /** The height the ground meets the sea at, where features look for the panels around them. */
    public int getBaseHeight() {
        return 63;
    }
}
