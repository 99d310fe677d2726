package app.render6;

import app.curve14.ParticleType;
import app.search.sorted.BlockState;

/** A particle made of a block: the particle type, and the block state it shows. */
public class EntityRef {
    private final ParticleType particleType;
    private final BlockState blockState;

    public EntityRef() {
        this(null, null);
    }

    public EntityRef(ParticleType particleType, BlockState blockState) {
        this.particleType = particleType;
        this.blockState = blockState;
    }

    public ParticleType getParticleType() {
        return this.particleType;
    }

    public app.search.sorted.BlockState getBlockState() {
        return this.blockState;
    }
}
