package pattern;

import app.text.layout.Vector3;
import caching.CacheFactory;
import com.google.common.cache.LoadingCache;
import spatial.Direction;

/**
 * A box of block slots found in the world: its front top corner (vector3), the way its front faces
 * (direction), its up (direction2), the cache the slots come from, and its width, height and depth
 * (fifth, sixth, seventh).
 */
public class CacheEntry {
    public Vector3 vector3;
    public Direction direction;
    public Direction direction2;
    public LoadingCache<Vector3, CacheFactory.Slot> loadingCache;
    public int fifth;
    public int sixth;
    public int seventh;

    public CacheEntry() {
    }

    public CacheEntry(Vector3 vector3, Direction direction, Direction direction2, LoadingCache<Vector3, CacheFactory.Slot> loadingCache, int fifth, int sixth, int seventh) {
        this.vector3 = vector3;
        this.direction = direction;
        this.direction2 = direction2;
        this.loadingCache = loadingCache;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * The slot i steps along the row (direction2 crossed with direction), j steps down (against
     * direction2) and k steps back (against direction) from the corner.
     */
    public CacheFactory.Slot getSlot(int i, int j, int k) {
        final Direction up = this.direction2;
        final Direction front = this.direction;
        final int rowX = up.getStepY() * front.getStepZ() - up.getStepZ() * front.getStepY();
        final int rowY = up.getStepZ() * front.getStepX() - up.getStepX() * front.getStepZ();
        final int rowZ = up.getStepX() * front.getStepY() - up.getStepY() * front.getStepX();
        return this.loadingCache.getUnchecked(this.vector3.offset(
                rowX * i - up.getStepX() * j - front.getStepX() * k,
                rowY * i - up.getStepY() * j - front.getStepY() * k,
                rowZ * i - up.getStepZ() * j - front.getStepZ() * k));
    }
}
