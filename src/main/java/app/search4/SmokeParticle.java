package app.search4;

import app.render2.World;
import app.render6.SequenceFactory;

/** A smoke particle: a particle with a position and motion, drawn from a sequence of sprites. */
public class SmokeParticle extends Particle {
	private SequenceFactory sourceList;
	private Object source;

	public SmokeParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, Object source) {
		super(world, x, y, z, motionX, motionY, motionZ);
		this.source = source;
	}

	public void setSourceList(SequenceFactory sequenceFactory) { this.sourceList = sequenceFactory; }
}
