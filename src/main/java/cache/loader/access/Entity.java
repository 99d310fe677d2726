package cache.loader.access;

import java.util.HashSet;
import java.util.Set;
import app.search.sorted.BlockState;

public class Entity {
    private Set<Object> harvest = new HashSet<>();
    private float destroySpeed;

    public boolean canHarvest(BlockState blockState) {
        return this.harvest.contains(blockState);
    }

    public float getDestroySpeed(BlockState blockState) {
        return this.destroySpeed;
    }
}
