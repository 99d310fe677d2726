package app.render6;

import app.curve14.ParticleType;
import app.search.sorted.BlockState;

public class EntityRef {
    public EntityRef() {
    }

    public EntityRef(ParticleType particleType, BlockState blockState) {
    }

    public app.search.sorted.BlockState getBlockState() {
        return null;
    }
}
