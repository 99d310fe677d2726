package app.render.curve;

import app.render2.World;
import app.render6.SequenceFactory;

/** A particle thrown from a point with a motion, drawn from a sequence of sprites. */
public class BounceParticle extends app.search4.Particle {
    private SequenceFactory sourceList;

    public BounceParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }

    public void setSourceList(SequenceFactory sequenceFactory) {
        this.sourceList = sequenceFactory;
    }
}
