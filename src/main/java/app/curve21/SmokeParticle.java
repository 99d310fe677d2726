package app.curve21;

import app.curve14.ParticleType;
import app.curve20.PathWalker;
import app.render2.World;
import app5.SegmentKind;

/** A drop of a fluid at a point, which turns into the given particle when it lands. */
public class SmokeParticle extends PathWalker {
    public final SegmentKind kind;
    public final ParticleType landed;

    public SmokeParticle(World world, double x, double y, double z, SegmentKind kind, ParticleType landed, Object source) {
        super(world, x, y, z, null, null);
        this.kind = kind;
        this.landed = landed;
    }
}
