package pattern;

import app.text.layout.Vector3;
import com.google.common.cache.LoadingCache;
import spatial.Direction;

public class CacheEntry {
    public Vector3 vector3;
    public Direction direction;
    public Direction direction2;
    public LoadingCache loadingCache;
    public int fifth;
    public int sixth;
    public int seventh;

    public CacheEntry() {
    }

    public CacheEntry(Vector3 vector3, Direction direction, Direction direction2, LoadingCache loadingCache, int fifth, int sixth, int seventh) {
        this.vector3 = vector3;
        this.direction = direction;
        this.direction2 = direction2;
        this.loadingCache = loadingCache;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

}
