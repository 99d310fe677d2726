package curve16.server;

import java.util.HashMap;
import java.util.Map;

import app.curve5.PathGraph;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import creature.LivingEntity;

/**
 * The world a random tick runs in: the block states it holds and the brightness at each position,
 * from 0 (dark) to 1 (full light).
 */
public class TickContext extends app.Context implements PathGraph {
    private final Map<Vector3, Float> brightness = new HashMap<>();

    /** The light level at pos, 0..15, lowered by darkening. */
    public int getBrightness(Vector3 vector3, int i) {
        return getIndex(vector3, i);
    }

    @Override
    public float getBrightness(Vector3 pos) {
        return this.brightness.getOrDefault(pos, 0.0F);
    }

    public void setBrightness(Vector3 pos, float value) {
        this.brightness.put(pos, value);
    }

    @Override
    public BlockState getBlockState(Vector3 pos) {
        return this.stateSetAt(pos);
    }

    /** Loaded where the graph holds the position, as PathGraph reads it (not everywhere, as a World4). */
    @Override
    public boolean isLoaded(Vector3 pos) {
        return PathGraph.super.isLoaded(pos);
    }

    @Override
    public boolean accepts(LivingEntity entity) {
        return true;
    }

    /** A position is blocked when it holds a state other than air. */
    @Override
    public boolean isBlocked(long key) {
        BlockState state = nodeAt(key);
        return state != null && !state.isAir();
    }
}
