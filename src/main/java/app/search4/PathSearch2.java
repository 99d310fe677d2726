package app.search4;

import app.curve3.Category;
import app3.BlockSetter;

/** The start of an ore vein in one chunk, made the way every structure start is. */
public class PathSearch2<T> extends app.curve17.PathFollowingEntity<T> {
    public PathSearch2(Category<T> category, int chunkX, int chunkZ, BlockSetter bounds, int references, long seed) {
        super(category, chunkX, chunkZ, bounds, references, seed);
    }
}
