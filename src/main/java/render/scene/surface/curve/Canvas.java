package render.scene.surface.curve;

import app.curve12.BlockCursor;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app5.Renderer;

public class Canvas implements Renderer {
    public boolean isInside(Vector3 vector3) { return false; }

    public boolean isInside(BlockCursor blockCursor) { return false; }

    public void setBlock(BlockCursor blockCursor, BlockState blockState, int value) {}

    /** The brightness set at each position; 0 where none is. */
    public final java.util.Map<Vector3, Float> brightness = new java.util.HashMap<>();
    /** The packed positions (Vector3.toKey) marked blocked. */
    public final java.util.Set<Long> blocked = new java.util.HashSet<>();
    /** The entities this canvas lets interact with it. */
    public final java.util.Set<creature.LivingEntity> accepted = new java.util.HashSet<>();

    public float getBrightness(Vector3 pos) { return brightness.getOrDefault(pos, 0.0F); }

    public boolean isBlocked(long key) { return blocked.contains(key); }

    public boolean accepts(creature.LivingEntity entity) { return accepted.contains(entity); }
}
