package app.curve5;

import app.curve3.Category;
import app3.BlockSetter;

/** The start of a tile structure in one chunk, made the way every structure start is. */
public class TileRenderer<T> extends app.curve17.PathFollowingEntity<T> {
    public TileRenderer(Category<T> category, int chunkX, int chunkZ, BlockSetter bounds, int references, long seed) {
        super(category, chunkX, chunkZ, bounds, references, seed);
    }
}
