package app.curve17;

import app.curve3.Category;
import app3.BlockSetter;

/** The start of a path structure in one chunk: what it is, where, its bounds, references and seed. */
public class PathFollowingEntity<T> {
    private final Category<T> category;
    private final int chunkX;
    private final int chunkZ;
    private final BlockSetter bounds;
    private final int references;
    private final long seed;

    public PathFollowingEntity(Category<T> category, int chunkX, int chunkZ, BlockSetter bounds, int references, long seed) {
        this.category = category;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.bounds = bounds;
        this.references = references;
        this.seed = seed;
    }
}
