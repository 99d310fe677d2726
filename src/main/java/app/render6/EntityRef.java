package app.render6;

import app.curve14.ParticleType;
import app.search.sorted.BlockState;
import app.search3.ModeScope;

public class EntityRef {
    public EntityRef() {
    }

    public EntityRef(ParticleType particleType, BlockState blockState) {
    }

    public ModeScope.BlockState getBlockState() {
        return null;
    }
}
