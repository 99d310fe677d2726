package app.render7;

import app.curve3.Category;
import app3.BlockSetter;

/** The start of a spawner structure in one chunk, made the way every structure start is. */
public class EntitySpawner<T> extends app.curve17.PathFollowingEntity<T> {
    public EntitySpawner(Category<T> category, int chunkX, int chunkZ, BlockSetter bounds, int references, long seed) {
        super(category, chunkX, chunkZ, bounds, references, seed);
    }
}
