package app.curve5;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import creature.LivingEntity;

public interface PathGraph {
    BlockState getBlockState(Vector3 pos);

    /** Another name for getBlockState. */
    default BlockState stateAt(Vector3 pos) {
        return getBlockState(pos);
    }

    /** The block state at the position packed as key (Vector3.toKey). */
    default BlockState lookup(long key) {
        return getBlockState(new Vector3(Vector3.unpackX(key), Vector3.unpackY(key), Vector3.unpackZ(key)));
    }

    /** Another name for getBlockState: the node of the graph at the position. */
    default BlockState getNode(Vector3 pos) {
        return getBlockState(pos);
    }

    /** How bright the position is, from 0 (dark) to 1 (full light). */
    float getBrightness(Vector3 pos);

    /** Another name for getBrightness. */
    default float getLightLevel(Vector3 pos) {
        return getBrightness(pos);
    }

    /** Another name for getBrightness. */
    default float getWalkTargetValue(Vector3 pos) {
        return getBrightness(pos);
    }

    boolean accepts(LivingEntity entity);

    /** Whether the position packed as key (Vector3.toKey) is marked blocked. */
    boolean isBlocked(long key);
}
