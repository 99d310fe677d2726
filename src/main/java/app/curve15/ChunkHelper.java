package app.curve15;

import app.render5.Vec3;
import app.search2.PathfindingEntity;

public class ChunkHelper {
    /** A random point within xz blocks across and y blocks up or down of the entity. */
    public static Vec3 randomPos(PathfindingEntity entity, int xz, int y) {
        return Curves.sample(entity, xz, y);
    }
}
