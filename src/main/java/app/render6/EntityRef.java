package app.render6;

import app.curve14.ParticleType;
import app.search.sorted.BlockState;

/** A particle made of a block: the particle type, and the block state it shows. */
public class EntityRef extends fx.particles.EntityRef {

    public EntityRef() {
        this(null, null);
    }

    public EntityRef(ParticleType particleType, BlockState blockState) {
        super(particleType, blockState);
    }

    public ParticleType getParticleType() {
        return this.particleType;
    }

    public app.search.sorted.BlockState getBlockState() {
        return this.blockState;
    }
}
