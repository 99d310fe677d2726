package app.curve9;

import app.render2.World;
import app.render6.SequenceFactory;

/** A particle that lives out its age drawn from a sprite source, in a box of the size it is given. */
public class LifetimeParticle extends app.search4.Particle {
    public SequenceFactory sourceList;
    public float width = 0.2F;
    public float height = 0.2F;

    public LifetimeParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, SequenceFactory sourceList) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.sourceList = sourceList;
    }

    /** Takes its sprites from the given source. */
    public void setSourceList(SequenceFactory sourceList) {
        this.sourceList = sourceList;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
