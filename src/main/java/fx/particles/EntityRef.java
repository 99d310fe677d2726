package fx.particles;

import app.curve14.ParticleType;
import app.search.sorted.BlockState;

public class EntityRef {
    public ParticleType particleType;
    public BlockState blockState;

    public EntityRef() {
    }

    public EntityRef(ParticleType particleType, BlockState blockState) {
        this.particleType = particleType;
        this.blockState = blockState;
    }

}
